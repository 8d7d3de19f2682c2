package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.TeamListContract
import com.lanlavex.fieldpulse.model.TeamList
import javax.inject.Inject

/** The company's teams; a tap opens a team, the add button creates one. */
class TeamListActivity : BaseFieldpulseActivity(), TeamListContract.TeamListView {

    @Inject
    lateinit var presenter: TeamListContract.TeamListPresenter<TeamListContract.TeamListView>

    private val list by lazy { findViewById<ListView>(R.id.list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        fieldpulseComponent().teamListScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.teams)
        findViewById<View>(R.id.btn_add).setOnClickListener { EditTeamActivity.launch(this, null) }
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.loadTeamList()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onTeamListReady(teamList: TeamList) {
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, teamList.map { it.title })
        list.setOnItemClickListener { _, _, position, _ -> TeamDetailsActivity.launch(this, teamList[position].id) }
        findViewById<View>(R.id.txt_no_data).visibility = if (teamList.isEmpty()) View.VISIBLE else View.GONE
    }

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
            context.startActivity(Intent(context, TeamListActivity::class.java))
        }
    }
}
