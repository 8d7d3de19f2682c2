package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.UserListContract
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.UserList
import javax.inject.Inject

/** The company's user accounts with their roles; a tap edits one, the add button creates one. */
class UserAccountsActivity : BaseFieldpulseActivity(), UserListContract.UserListView {

    @Inject
    lateinit var presenter: UserListContract.UserListPresenter

    private val list by lazy { findViewById<ListView>(R.id.list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        fieldpulseComponent().userAccountsScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.user_accounts)
        findViewById<View>(R.id.btn_add).setOnClickListener { EditMemberActivity.launch(this, null) }
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.loadUsers()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onUsersReady(data: UserList) {
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, data.map { "${it.fullName} (${it.role?.getName().orEmpty()})" })
        list.setOnItemClickListener { _, _, position, _ -> EditMemberActivity.launch(this, data[position]) }
        findViewById<View>(R.id.txt_no_data).visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onJobsReadyForUser(users: JobList, userId: String, adapterPosition: Int) {}

    override fun showContentLoading() = showProgress(true)

    override fun hideContentLoading() = showProgress(false)

    override fun showDialogLoading() = showProgress(true)

    override fun hideDialogLoading() = showProgress(false)

    override fun showError(message: String?) {
        super<BaseFieldpulseActivity>.showError(message ?: getString(R.string.something_went_wrong))
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserAccountsActivity::class.java))
        }
    }
}
