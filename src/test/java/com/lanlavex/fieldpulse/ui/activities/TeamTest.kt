/*
 * Covers the team screens for the user that home() signs in, reaching them from the drawer or from
 * Company Settings and then checking what the test backend stored. Screens that return a result
 * are linked by hand. The test takes the started intent from nextScreen(), builds the target with
 * open(..., request), acts on it, and then passes its result code and intent to the caller's
 * receiveResult, because Robolectric does not route one activity's result to another. Saves happen
 * asynchronously, so each test waits with waitFor until the editor is finishing before it reads
 * Backend.records.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import backend.Backend
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.nextScreen
import com.lanlavex.fieldpulse.Driver.open
import com.lanlavex.fieldpulse.Driver.openFromDrawer
import com.lanlavex.fieldpulse.Driver.opened
import com.lanlavex.fieldpulse.Driver.ripple
import com.lanlavex.fieldpulse.Driver.shows
import com.lanlavex.fieldpulse.Driver.tap
import com.lanlavex.fieldpulse.Driver.views
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Team members, a member's role, permissions and avatar, teams and the team picker. */
@RunWith(RobolectricTestRunner::class)
class TeamTest {

    /**
     * Runs before every test; the tests below expect Walt Worker to be user 2 and a team called
     * "Field team" to exist in what it prepares.
     */
    @Before
    fun backend() = Driver.backend()

    @After
    fun closeScreens() = Driver.closeScreens()

    /** Taps a ListView or GridView row by its text, as its item click (Driver.tap reaches RecyclerView rows only). */
    @Test
    fun aMemberOpensFromTheTeamList() {
        val home = home()
        openFromDrawer(home, app.getString(R.string.team_members))
        tap(home.findViewById(R.id.container_body), "    Walt Worker")
        // opened() returns the member screen that the row tap started, so later checks read that
        // screen and not Home.
        val member = opened(MemberDetailActivityRefactored::class.java)
        shows(member, "worker@harbor.test")
        // The member's jobs, not the signed-in user's.
        (views(member.window.decorView).last { (it as? TextView)?.text == "Jobs" }.parent as View).performClick()
        shows(member, "Water heater repair")
    }

    @Test
    fun aNewMemberIsSavedWithRoleAndPermissions() {
        val home = home()
        openFromDrawer(home, app.getString(R.string.team_members))
        // btn_add is looked up on Home, because the team list is shown inside Home's container.
        home.findViewById<View>(R.id.btn_add).performClick()
        val edit = opened(EditMemberActivity::class.java)
        edit.findViewById<EditText>(R.id.member_first_name).setText("Nina")
        edit.findViewById<EditText>(R.id.member_last_name).setText("New")
        edit.findViewById<EditText>(R.id.member_email).setText("nina@harbor.test")
        // The spinner is set to position 1, yet the saved record is expected to have role 2, so
        // the stored value is not the spinner position.
        edit.findViewById<Spinner>(R.id.member_role).setSelection(1)
        edit.findViewById<View>(R.id.member_permissions).performClick()
        // The permissions click starts an activity for a result, and the request is kept so that
        // the result can be paired back to the member editor.
        val request = nextScreen()
        val permissions = open(EditUserPermissionActivity::class.java, request)
        // Turning this switch off must come back in the saved member as can_view_customer_list
        // false.
        permissions.findViewById<SwitchMaterial>(R.id.switchAbilityCustomer).isChecked = false
        shadowOf(permissions).clickMenuItem(R.id.action_save)
        // Hands the permissions screen's result code and intent to the member editor; without this
        // step the editor receives nothing from the permissions screen.
        shadowOf(edit).receiveResult(request, shadowOf(permissions).resultCode, shadowOf(permissions).resultIntent)
        edit.findViewById<View>(R.id.member_save).performClick()
        waitFor("the member saved") { edit.isFinishing }
        // single() requires exactly one user with the new email, so a duplicate save also fails
        // here.
        val saved = Backend.records("users").single { it["email"].asString == "nina@harbor.test" }
        assertEquals(2, saved["role"].asInt)
        assertEquals(false, saved["can_view_customer_list"].asBoolean)
        // is_active is expected to be true even though the test never sets it.
        assertEquals(true, saved["is_active"].asBoolean)
    }

    @Test
    fun aNewTeamIsSavedWithItsMembers() {
        val home = home()
        openFromDrawer(home, app.getString(R.string.company_settings))
        // Teams is reached through the Company Settings list shown in Home's container.
        tap(home.findViewById(R.id.container_body), app.getString(R.string.teams))
        val teams = opened(TeamListActivity::class.java)
        shows(teams, "Field team")
        teams.findViewById<View>(R.id.btn_add).performClick()
        val edit = opened(EditTeamActivity::class.java)
        edit.findViewById<EditText>(R.id.edit_title).setText("Night crew")
        // The members entry shows its count, which is (0) for a new team, so the label is built
        // with the count included.
        tap(edit.window.decorView, "${app.getString(R.string.team_members)} (0)")
        val request = nextScreen()
        val pick = open(SelectTeamMembersActivity::class.java, request)
        tap(pick, "Walt Worker")
        shadowOf(pick).clickMenuItem(R.id.action_save)
        shadowOf(edit).receiveResult(request, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        shadowOf(edit).clickMenuItem(R.id.action_save)
        waitFor("the team saved") { edit.isFinishing }
        val saved = Backend.records("teams").single { it["title"].asString == "Night crew" }
        // Members are stored as string ids, and Walt Worker is "2".
        assertEquals(listOf("2"), saved["members"].asJsonArray.map { it.asString })
        // The link has to hold both ways: the new team's id must also appear in user 2's
        // member_of_teams.
        assertTrue(saved["id"].asString in Backend.records("users/2").single()["member_of_teams"].asJsonArray.map { it.asString })
        // A freshly opened team list must show the new team.
        shows(open(TeamListActivity::class.java), "Night crew")
    }

    @Test
    fun aMembersNewAvatarIsUploaded() {
        val home = home()
        openFromDrawer(home, app.getString(R.string.company_settings))
        tap(home.findViewById(R.id.container_body), app.getString(R.string.user_accounts))
        val accounts = opened(UserAccountsActivity::class.java)
        tap(accounts.window.decorView, "Walt Worker (Service Agent)")
        val edit = opened(EditMemberActivity::class.java)
        // The avatar click starts a picker; the test answers it with a content Uri instead of
        // running a gallery app.
        edit.findViewById<View>(R.id.member_avatar).performClick()
        val pick = nextScreen()
        val image = Uri.parse("content://gallery.test/images/7")
        // Registers three bytes for that Uri, so the editor can open an input stream for the image
        // through the content resolver.
        shadowOf(app.contentResolver).registerInputStream(image, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(image))
        edit.findViewById<View>(R.id.member_save).performClick()
        waitFor("the member saved") { edit.isFinishing }
        // The uploaded avatar's url must end with content/avatars/2, the path for user 2.
        assertTrue(Backend.records("users/2").single()["avatar"].asJsonObject["url"].asString.endsWith("content/avatars/2"))
    }

    @Test
    fun aTeamDeletedFromItsDetailsIsGone() {
        val home = home()
        openFromDrawer(home, app.getString(R.string.company_settings))
        tap(home.findViewById(R.id.container_body), app.getString(R.string.teams))
        tap(opened(TeamListActivity::class.java).window.decorView, "Field team")
        val details = opened(TeamDetailsActivity::class.java)
        shows(details, "Walt Worker")
        shadowOf(details).clickMenuItem(R.id.action_edit)
        val request = nextScreen()
        val edit = open(EditTeamActivity::class.java, request)
        // Waits until the team has loaded into the editor before deleting it.
        waitFor("the team") { edit.findViewById<EditText>(R.id.edit_title).text.toString() == "Field team" }
        shadowOf(edit).clickMenuItem(R.id.action_delete)
        waitFor("the team deleted") { edit.isFinishing }
        assertTrue(Backend.records("teams").isEmpty())
        // Only the editor's result code is passed back, with no intent, and the details screen
        // must then finish because its team is gone.
        shadowOf(details).receiveResult(request, shadowOf(edit).resultCode, null)
        assertTrue(details.isFinishing)
    }

    @Test
    fun aTeamUnpickedFromAProjectIsTakenOffIt() {
        val home = home()
        openFromDrawer(home, app.getString(R.string.projects))
        tap(home, "Basement remodel")
        val project = opened(ProjectActivity::class.java)
        shows(project, "Basement remodel")
        shadowOf(project).clickMenuItem(R.id.action_edit)
        val edit = opened(EditProjectActivity::class.java)
        waitFor("the project") { edit.findViewById<EditText>(R.id.txtProjectName).text.toString() == "Basement remodel" }
        ripple(edit.findViewById(R.id.teamAssignmentRipple))
        val request = nextScreen()
        val pick = open(SelectTeamActivity::class.java, request)
        // The project's current team is expected to be checked at row 0, and tapping "Field team"
        // unchecks it.
        waitFor("the project's team picked") { pick.findViewById<ListView>(R.id.team_list).isItemChecked(0) }
        tap(pick.window.decorView, "Field team")
        shadowOf(pick).clickMenuItem(R.id.action_save)
        // The result intent is passed as null, so only the result code reaches the project editor.
        shadowOf(edit).receiveResult(request, shadowOf(pick).resultCode, null)
        shadowOf(edit).clickMenuItem(R.id.action_save)
        // Polls until the project's assignments array is empty, since the save completes
        // asynchronously.
        waitFor("the project saved without the team") { Backend.records("projects/1").single()["assignments"].asJsonArray.size() == 0 }
    }
}
