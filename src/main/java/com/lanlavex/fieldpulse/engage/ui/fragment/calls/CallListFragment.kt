/*
 * Shows a pull-to-refresh list of calls for one Line, where tapping a row's call action starts an
 * outgoing voice call through VoiceActivity. onCreate builds the Dagger graph from the stored
 * user, the authorize data and the chosen Line, and injects the view model and company.
 * onCreateView then ties the adapter and views to the view model's callList and networkState
 * LiveData. isFirstOpen is shared by both observers: the network observer sets it when loading
 * starts, and the list observer reads it before showing the empty message.
 */
package com.lanlavex.fieldpulse.engage.ui.fragment.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.engage.engage.R
import com.engage.engage.databinding.FragmentListBinding
import com.lanlavex.fieldpulse.core.util.Status
import com.lanlavex.fieldpulse.engage.di.component.DaggerEngageComponent
import com.lanlavex.fieldpulse.engage.di.module.CallListScreenModule
import com.lanlavex.fieldpulse.engage.di.module.EngageModule
import com.lanlavex.fieldpulse.engage.model.Line
import com.lanlavex.fieldpulse.engage.ui.activity.VoiceActivity
import com.lanlavex.fieldpulse.engage.ui.adapter.CallListAdapter
import com.lanlavex.fieldpulse.engage.viewmodel.CallListViewModel
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import javax.inject.Inject

class CallListFragment : Fragment() {

    /**
     * Falls back to Line.PRIMARY when there are no arguments or the stored value is not a Line,
     * for example when the fragment was created without newInstance.
     */
    private val line: Line by lazy {
        if (arguments?.get(LINE_EXTRA) !is Line) {
            Line.PRIMARY
        } else {
            arguments?.get(LINE_EXTRA) as Line
        }
    }

    // Becomes true once loading has started, so an empty list is only reported after a load.
    private var isFirstOpen = false

    @Inject
    lateinit var viewModel: CallListViewModel

    @Inject
    lateinit var company: Company

    companion object {
        const val LINE_EXTRA = "line_extra"

        @JvmStatic
        fun newInstance(line: Line): CallListFragment {
            return CallListFragment().apply {
                arguments = Bundle().apply { putSerializable(LINE_EXTRA, line) }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentListBinding.inflate(inflater, container, false)

        val adapter = CallListAdapter(context = requireContext(),
                company = company,
                callClickListener = { phone, customerName ->
                    VoiceActivity.outcomingLaunch(activity, customerName, phone)
                })

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager

        // The submitList callback runs once the new list is committed, so the scroll to the top
        // and the itemCount check both see the updated data.
        viewModel.callList.observe(viewLifecycleOwner, {
            adapter.submitList(it) {
                binding.recyclerView.scrollToPosition(0)
                layoutManager.scrollToPosition(0)

                if (isFirstOpen) {
                    // Runs only after a RUNNING state has been seen, so an empty list delivered
                    // before any load leaves the no-data layout unchanged.
                    if (adapter.itemCount == 0 && it.size == 0) {
                        binding.noDataLayout.visibility = View.VISIBLE
                        binding.textNoData.text = "You have no calls!"
                    } else {
                        binding.noDataLayout.visibility = View.GONE
                    }
                }
            }
        })

        viewModel.networkState.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    // view!! relies on the observation being bound to viewLifecycleOwner, which
                    // only delivers updates while the view exists.
                    view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
                    view!!.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                }
                // Hides the list behind the progress bar and marks that a load has begun, which
                // enables the empty-list message.
                Status.RUNNING -> {
                    view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    view!!.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                    isFirstOpen = true
                }
                else -> {
                    view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
                    view!!.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                }
            }
        })

        // The refresh indicator is cleared later by the networkState observer, once the status
        // leaves RUNNING.
        binding.swipeContainer.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.recyclerView.adapter = adapter

        binding.swipeContainer.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = PreferencesUtils.getInstance().restoreUser()
        val authorizeData = PreferencesUtils.getInstance().restoreAuthorizeData()

        // Reading line here triggers its lazy initialisation. This must finish before
        // onCreateView, which uses the injected viewModel and company.
        DaggerEngageComponent.builder()
                .engageModule(EngageModule(requireActivity().application, user, authorizeData))
                .build()
                .callListComponentBuilder()
                .callListScreenModule(CallListScreenModule(line))
                .withFragment(this)
                .build()
                .inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers against the fragment lifecycle rather than the view lifecycle, which matches
        // the removal in onDestroy.
        viewModel.addObserver(lifecycle)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.removeObserver(lifecycle)
    }
}
