/*
 * Shows the conversations of one Line tab in a swipe-to-refresh list, and tapping a row opens
 * ConversationActivity with that row's id. onCreate builds the Dagger graph and injects the view
 * model and company before onCreateView runs, so that the view can observe the view model's
 * conversations, networkState and refreshState. Load states switch between the progress bar and
 * the list, and the empty-list message is only managed once a load has been seen running. While
 * the menu is visible, typing in the activity's search view is passed to the view model as a
 * search, and closing the search view cancels it.
 */
package com.lanlavex.fieldpulse.engage.ui.fragment.conversations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.engage.engage.R
import com.engage.engage.databinding.FragmentListBinding
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.core.util.Status
import com.lanlavex.fieldpulse.engage.di.component.DaggerEngageComponent
import com.lanlavex.fieldpulse.engage.di.module.ConversationListScreenModule
import com.lanlavex.fieldpulse.engage.di.module.EngageModule
import com.lanlavex.fieldpulse.engage.model.Line
import com.lanlavex.fieldpulse.engage.ui.activity.ConversationActivity
import com.lanlavex.fieldpulse.engage.ui.adapter.ChatListAdapter
import com.lanlavex.fieldpulse.engage.viewmodel.ConversationListViewModel
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import javax.inject.Inject
import timber.log.Timber

class ConversationListFragment : Fragment() {

    @Inject
    lateinit var viewModel: ConversationListViewModel

    @Inject
    lateinit var company: Company

    /**
     * Read lazily from the arguments written by newInstance. A missing or non-Line value falls
     * back to PRIMARY. The first read happens in onCreate, so the arguments must be set before the
     * fragment is created.
     */
    private val line by lazy {
        arguments?.get(TAB_TYPE) as? Line ?: Line.PRIMARY
    }

    /**
     * Set on the first RUNNING state and never cleared. Until then, list updates leave the no-data
     * layout alone, so an empty list that arrives before any load has started does not show the
     * message.
     */
    private var isFirstOpen: Boolean = false

    private val layoutRes: Int
        get() = R.layout.fragment_list

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentListBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false)

        val user = PreferencesUtils.getInstance().restoreUser()
        val adapter = ChatListAdapter(user, company) { item ->
            ConversationActivity.launch(requireActivity(), item.id)
        }

        binding.recyclerView.adapter = adapter

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager

        this.viewModel.conversations.observe(viewLifecycleOwner, Observer {
            // The callback runs after the new list has been applied, so the scroll back to the top
            // sees the updated items.
            adapter.submitList(it) {
                binding.recyclerView.scrollToPosition(0)
                layoutManager.scrollToPosition(0)
            }

            if(isFirstOpen){
                // The empty message needs the new list to be empty. Any other
                // result hides it again.
                if(it.size == 0){
                    binding.noDataLayout.visibility = View.VISIBLE
                    binding.textNoData.text = "You have no messages!"
                }else binding.noDataLayout.visibility = View.GONE
            }
        })

        // A single observer serves both networkState and refreshState, so whichever one emits last
        // decides what is visible. Any status other than SUCCESS or RUNNING is handled the same
        // way as SUCCESS.
        val requestStateObserver = Observer<NetworkState> {
            when (it.status) {
                Status.SUCCESS -> {
                    // requireView() throws if no view exists. Observing with viewLifecycleOwner
                    // delivers values only after onCreateView has returned the view.
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    binding.swipeContainer.isRefreshing = false
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                }
                Status.RUNNING -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                    isFirstOpen = true
                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    binding.swipeContainer.isRefreshing = false
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                }
            }
        }

        this.viewModel.networkState.observe(viewLifecycleOwner, requestStateObserver)
        this.viewModel.refreshState.observe(viewLifecycleOwner, requestStateObserver)

        // Only the PRIMARY tab wires up search here. Other tabs depend on a later
        // setMenuVisibility call from their host.
        if (line == Line.PRIMARY) setMenuVisibility(true)

        binding.swipeContainer.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.swipeContainer.setColorSchemeResources(
            android.R.color.holo_blue_dark,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = PreferencesUtils.getInstance().restoreUser()
        val authenticData = PreferencesUtils.getInstance().restoreAuthorizeData()

        // The tab's line goes into ConversationListScreenModule, so each tab gets a view model for
        // its own line. Injection has to finish here, before onCreateView reads viewModel and
        // company.
        DaggerEngageComponent.builder()
            .engageModule(EngageModule(requireActivity().application, user, authenticData))
            .build()
            .conversationComponentBuilder()
            .conversationListScreenModule(ConversationListScreenModule(line = line))
            .withFragment(this)
            .build()
            .inject(this)

        // Paired with removeObserver in onDestroy, which covers the same lifecycle span.
        viewModel.addObserver(lifecycle)
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)

        if (visible) {
            // requireActivity() would throw when this is called before the fragment is attached.
            if (activity == null) return
            // This may return null if the activity has no such view, and the ?. calls then skip
            // wiring the listeners.
            val searchView = requireActivity().findViewById<SearchView>(R.id.search_view)

            // Returning true tells SearchView the close is handled, which replaces its default
            // clearing and iconifying.
            searchView?.setOnCloseListener {
                searchView.onActionViewCollapsed()
                this@ConversationListFragment.viewModel.cancelSearch()

                true
            }

            searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?) = false
                // Empty text becomes null, for example "" gives null and "ab" gives "ab".
                // Returning false leaves SearchView's default handling in place.
                override fun onQueryTextChange(newText: String?): Boolean {
                    Timber.d("Searching `$newText` on ${line.name}")
                    this@ConversationListFragment
                        .viewModel
                        .searchFor((newText ?: "").let {
                            if (it.isNotEmpty()) it else null
                        })
                    return false
                }
            })
        } else if (activity != null) this.viewModel.cancelSearch()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the registration made in onCreate.
        this.viewModel.removeObserver(lifecycle)

        super.onDestroy()
    }

    companion object {

        private const val TAB_TYPE = "extra_tab_type"

        /**
         * The line is stored as a Serializable under TAB_TYPE and is read back by the lazy line
         * property.
         */
        fun newInstance(line: Line): ConversationListFragment {
            val fragment = ConversationListFragment()
            val bundle = Bundle()
            bundle.putSerializable(TAB_TYPE, line)
            fragment.arguments = bundle
            return fragment
        }
    }
}
