package com.lanlavex.fieldpulse.ui.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.di.module.UpdateListScreenModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.UpdateListType
import com.lanlavex.fieldpulse.model.update.UpdateAction
import com.lanlavex.fieldpulse.mvp.contract.UpdatesContract
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.activities.NotificationSettingsActivity
import com.lanlavex.fieldpulse.ui.adapters.updates.UpdateListAdapterRefactored
import com.lanlavex.fieldpulse.ui.adapters.updates.viewholders.BaseUpdateViewHolder
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import com.lanlavex.fieldpulse.utils.consume
import javax.inject.Inject

/**
 * Основной фрагмент оповещений обновлений, переделанный под MVP паттерн.
 * Загрузка обновлений запускается в методе onResume.
 */
class UpdateListFragmentRefactored : BaseServiceSwipeFragment(), UpdatesContract.UpdateListView {

    companion object {
        private val LIST_TYPE = "list_type_extra"

        @JvmStatic
        fun newInstance(listType: UpdateListType): UpdateListFragmentRefactored {
            val fragment = UpdateListFragmentRefactored()
            val extras = Bundle()
            extras.putSerializable(LIST_TYPE, listType)
            fragment.arguments = extras
            return fragment
        }
    }

    @Inject
    lateinit var presenter: UpdatesContract.UpdateListPresenter
    @Inject
    lateinit var company: Company

    private val listType: UpdateListType by lazy {
        // A missing or non-UpdateListType argument falls back to ALL.
        arguments?.get(LIST_TYPE) as? UpdateListType ?: UpdateListType.ALL
    }

    private val mAdapter: UpdateListAdapterRefactored by lazy {
        // Built on first access, which needs the injected company and an attached context.
        UpdateListAdapterRefactored(requireContext(), company, arrayListOf())
    }
    private var lastItemsCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component needs listType from the arguments. Injection must finish before presenter,
        // company or mAdapter are first touched.
        val updateListScreenComponent = fieldpulseComponent().updateListScreenComponent()
                .withUpdateListScreenModule(UpdateListScreenModule(listType))
                .build()

        updateListScreenComponent.inject(this)

        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // setup recycler view
        mRecyclerView?.let {
            val linearLayoutManager = LinearLayoutManager(activity)
            it.layoutManager = linearLayoutManager
            it.adapter = mAdapter

            // scroll listener for pagination
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The Test variant has no page-size check, so every scroll event fires a
                    // next-page request while the last row is visible.
                    checkCurrentScrollPositionTest(mAdapter, linearLayoutManager)
                }
            })
        }
        // setup swipe refresh layout
        swipeRefreshLayout?.let {
            it.isEnabled = true
            it.setOnRefreshListener { presenter.refreshUpdates() }
        }
    }

    /**
     * Алгоритм проверки весьма условен, и подстроен под тип рекаверов.
     * При каких - то условиях он может неправильно отработать,
     * поэтому в этом случае надо применять изначальный метод проверки
     * @see [checkCurrentScrollPosition].
     */
    protected fun checkCurrentScrollPositionTest(adapter: RecyclerView.Adapter<BaseUpdateViewHolder>?,
                                                 layoutManager: androidx.recyclerview.widget.LinearLayoutManager?) {
        // For an empty adapter both sides are -1 (NO_POSITION against 0 - 1), so the check also
        // passes with no rows. With 10 rows, it passes once position 9 is visible.
        val shouldOpenBottom = layoutManager != null && adapter != null &&
                layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1
        if (shouldOpenBottom) {
            onScrolledToBottom()
        }
    }

    override fun onResume() {
        super.onResume()
        // The presenter is detached only in onDestroy, so it stays attached across pause and
        // resume. The initial refresh therefore runs on the first resume, not on every return to
        // the screen.
        if (!presenter.isAttached) {
            presenter.attach(this)
            presenter.refreshUpdates()
        }
    }

    override fun onDestroy() {
        // Detach before super so the presenter stops calling into a view that is being destroyed.
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Сообщить свайп рефреш лайоту что надо показать/скрыть лоадер
     *
     * @param show флаг показа лоадера свайп рефреша
     */
    override fun showRefresh(show: Boolean) {
        swipeRefreshLayout?.let {
            it.isRefreshing = show
        }
    }

    override fun showItems(items: Collection<Update>) {
        // Updates that parseActionView maps to null are dropped. Rows are appended, and clearing
        // happens only through clearItems.
        val updateViewList = items.mapNotNull { UpdateAction.parseActionView(it) }
        mAdapter.addGlobalUpdates(updateViewList)
    }

    /**
     * Показать загруженные обновления, помня о количестве загруженных элементов
     *
     * @param items        загруженные обновления
     * @param lastItemsCount количество пришедших новых обновлений
     */
    override fun showItems(items: Collection<Update>, lastItemsCount: Int) {
        showItems(items)
        this.lastItemsCount = lastItemsCount
    }

    /**
     * Сообщить об отсутствии элементов для отображения
     *
     * @param show флаг, означающий необходимость показа сообщения об отсутствии элементов для отображения
     */
    override fun showNoItemsMessage(show: Boolean) {
        showNoAvailableUpdates(show)
    }

    /**
     * Plain-text errors are ignored. AppError goes to the interface's default handling.
     */
    override fun showError(message: String?) {}
    override fun showError(e: AppError) {
        super<UpdatesContract.UpdateListView>.showError(e)
    }

    /**
     * очистить список отображаемых элементов
     */
    override fun clearItems() {
        mAdapter.clear()
    }

    /**
     * Показать лоадер загрузки контента
     */
    override fun showContentLoading() {
        // Does nothing if this runs before onCreateView or after onDestroyView.
        view?.findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    /**
     * Скрыть лоадер загрузки контента
     */
    override fun hideContentLoading() {
        view?.findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
    }

    /**
     * Показать лоадер загрузки с блокировкой экрана
     */
    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    /**
     * Скрыть лоадер загрузки с блокировкой экрана
     */
    override fun hideDialogLoading() {
        dialogLoading?.dismiss()
    }

    /**
     * Отобразить прогресс постраничной загрузки
     *
     * @param show флаг показа лоадера
     */
    override fun showPagingProgress(show: Boolean) {
        with(mAdapter) {
            // The isLoading guards keep repeated show/hide calls from inserting or removing the
            // progress row twice.
            if (show && !mAdapter.isLoading()) {
                showProgress()
                // Posted rather than called directly, because this can be reached from onScrolled,
                // and RecyclerView rejects adapter notifications made inside a scroll callback.
                // The index is read when the runnable runs, not when it is posted.
                mRecyclerView?.post { this@with.notifyItemInserted(mAdapter.itemCount - 1) }
            } else if (!show && mAdapter.isLoading()) {
                hideProgress()
            }
        }
    }

    override fun itemsCount(): Int = super<UpdatesContract.UpdateListView>.itemsCount()

    /**
     * Метод проверки текущей прокрутки.
     * Если приходит меньше 25 объектов - дальше запросы в список не уходят.
     *
     * @param adapter наш контентный адаптер
     * @param layoutManager текущий лэйаут менеджер
     */
    override fun checkCurrentScrollPosition(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder?>?,
                                            layoutManager: androidx.recyclerview.widget.LinearLayoutManager?) {
        val shouldOpenBottom = layoutManager != null && adapter != null &&
                layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1
        // A page of fewer than 25 items is treated as the last one. For example, 24 stops paging
        // and 25 allows it. lastItemsCount starts at 0, so nothing pages until showItems reports a
        // count.
        if (shouldOpenBottom && lastItemsCount >= 25) {
            onScrolledToBottom()
        }
    }

    /**
     * Вызывается, когда контентный список проскроллился вниз
     */
    override fun onScrolledToBottom() {
        presenter.loadNextUpdatesPage()
    }

    private fun showNoAvailableUpdates(shouldShow: Boolean) {
        showNoDataLabelWithText(getString(R.string.no_updates_text), shouldShow)
    }

    private fun showNoDataLabelWithText(text: String, shouldShow: Boolean) {
        mNoDataText?.text = text
        mNoDataText?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.update_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> consume {
                NotificationSettingsActivity.launch(requireContext())
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
