/*
 * Feeds a RecyclerView with schedule cards, one per Job, each shown through an
 * ItemViewHolderRefactored row. Jobs live in mData, ordered by start time. While a status filter
 * is set, mFilteredData holds the subset shown, and both getItemCount and getService read it
 * instead of mData. Each bound row formats times with the company's country and shows customer,
 * location, assignees, status and matching tag dots. A ripple tap goes to OnServiceClickListener,
 * and a status picked in the popup goes to PopupMenuClickListener; the adapter applies a status
 * change only through updateServiceStatus.
 */
package com.lanlavex.fieldpulse.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.core.util.LocalizationFormat;
import com.lanlavex.fieldpulse.core.util.extension.ServiceUtils;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.Job;
import com.lanlavex.fieldpulse.model.JobList;
import com.lanlavex.fieldpulse.model.PopupItem;
import com.lanlavex.fieldpulse.model.ServiceTag;
import com.lanlavex.fieldpulse.model.Status;
import com.lanlavex.fieldpulse.model.Statuses;
import com.lanlavex.fieldpulse.model.Tag;
import com.lanlavex.fieldpulse.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class ScheduleCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * The full job list, shared with the caller: the constructor sorts the passed list in place,
	 * and clear and addAll mutate it.
	 */
	private List<Job> mData;
	private LayoutInflater mInflater;
	/**
	 * Non-null only while a status filter is set. In that state it is the list actually displayed,
	 * and adapter positions index into it.
	 */
	private List<Job> mFilteredData;
	/**
	 * The statuses currently hidden, kept so addAll can reapply the filter to new data.
	 */
	private Statuses mStatuses;
	private Context mContext;
	private PopupMenuClickListener mListener;
	private OnServiceClickListener mOnClickListener;
	/**
	 * When true, addAll keeps the incoming order. The constructor sorts regardless of this flag.
	 */
	private boolean withoutSort = false;
	/**
	 * Passed to LocalizationFormat for every time shown; it stays null when no company is given.
	 */
	private String country;
	/**
	 * The day being shown. bindData compares only its day of month with job times.
	 */
	private DateTime currentDate;
	/**
	 * Holds only ServiceTag entries. A row shows one dot for each of these whose id is in the
	 * job's tags.
	 */
	private List<ServiceTag> serviceTags = new ArrayList<>();

	public ScheduleCardAdapter(Context mContext, Company company, List<Job> array, PopupMenuClickListener listener,
			OnServiceClickListener listenerClick) {
		this.mContext = mContext;
		this.mListener = listener;
		this.mInflater = LayoutInflater.from(mContext);
		this.mData = array;
		this.mOnClickListener = listenerClick;
		if (mData != null) {
			// Sorts ascending by start time. A null list is left null, so getItemCount reports 0.
			Collections.sort(mData, (service, t1) -> service.getStartTime().compareTo(t1.getStartTime()));
		}
		if (company != null) {
			this.country = company.getCountry();
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		// The view type is ignored: every row uses the refactored card, which is why
		// onBindViewHolder can cast without checking.
		return new ItemViewHolderRefactored(mInflater.inflate(R.layout.item_shedule_card_refactored, viewGroup, false));
	}

	public void setWithoutSort(boolean withoutSort) {
		this.withoutSort = withoutSort;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
		// The position is resolved through getService, so it indexes the filtered list when a
		// filter is active.
		Job service = getService(i);
		((ItemViewHolderRefactored) viewHolder).bindData(service);
	}

	private void applyStatusStyle(Status status, TextView statusText, ImageView statusImage) {
		switch (status) {
		case NEW:
			statusText.setText(mContext.getString(R.string.status_new).toUpperCase());
			statusImage.setImageResource(R.drawable.status_new);
			break;
		case IN_PROGRESS:
			statusText.setText(mContext.getString(R.string.status_in_progress).toUpperCase());
			statusImage.setImageResource(R.drawable.status_in_progress);
			break;
		case PENDING:
			statusText.setText(mContext.getString(R.string.status_pending).toUpperCase());
			statusImage.setImageResource(R.drawable.status_pending);
			break;
		case COMPLETED:
			statusText.setText(mContext.getString(R.string.status_completed).toUpperCase());
			statusImage.setImageResource(R.drawable.status_completed);
			break;
		case CANCELED:
			statusText.setText(mContext.getString(R.string.status_canceled).toUpperCase());
			statusImage.setImageResource(R.drawable.status_canceled);
			break;
		}
	}

	@Override
	public int getItemCount() {
		// The filtered size wins whenever a filter list exists, even an empty one. For example, 5
		// jobs all filtered out give 0, not 5.
		return mFilteredData != null ? mFilteredData.size() : ((mData != null) ? (mData.size()) : 0);
	}

	public void clear() {
		// The filtered list is only emptied when mData exists. mStatuses is kept, so data added
		// later is still filtered.
		if (mData != null) {
			mData.clear();
			if (mFilteredData != null) {
				mFilteredData.clear();
			}
		}
		notifyDataSetChanged();
	}

	public void addAll(JobList newData) {
		if (mData == null) {
			// Created here so addAll works even after the constructor was given a null list.
			mData = new ArrayList<>();
		}
		// Replaces the contents: old jobs are dropped before the new ones are added.
		mData.clear();
		mData.addAll(newData);
		// The filter is rebuilt from the new jobs before the sort below runs, so mFilteredData
		// keeps the incoming order.
		if (this.mStatuses != null) {
			this.filterServicesWithStatuses(this.mStatuses);
		}
		if (!this.withoutSort) {
			Collections.sort(mData, (service, t1) -> service.getStartTime().compareTo(t1.getStartTime()));
		}
		notifyDataSetChanged();
	}

	/**
	 * Matches by id and stops at the first hit; an unknown id changes nothing and triggers no
	 * refresh. mFilteredData holds the same Job objects, so a filtered row shows the new status
	 * too, but it stays in that list until the filter is reapplied.
	 */
	public void updateServiceStatus(String id, Status status) {
		if (mData != null) {
			for (Job service : mData) {
				if (service.getId().equals(id)) {
					service.setStatus(status);
					notifyDataSetChanged();
					return;
				}
			}
		}
	}

	/**
	 * Only forwards the choice. Nothing in the adapter changes here, so the row keeps its old
	 * status until updateServiceStatus runs.
	 */
	private void updateStatusForService(Job job, Status status) {
		if (mListener != null) {
			mListener.updateStatusForService(job, status);
		}
	}

	/**
	 * A row holder wired by ButterKnife. Its status popup opens from the frm_status click binding
	 * and is anchored to mainView.
	 */
	class ItemViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.txt_start_time)
		TextView startTimeText;
		@BindView(R.id.txt_end_time)
		TextView endTimeText;
		@BindView(R.id.txt_status)
		TextView statusText;
		@BindView(R.id.img_status)
		ImageView statusImage;
		@BindView(R.id.txt_team)
		TextView teamText;
		@BindView(R.id.txt_service_name)
		TextView serviceNameText;
		@BindView(R.id.txt_address)
		TextView addressText;
		@BindView(R.id.view_menu_holder)
		// anchor for the status popup menu
		View mainView;
		@BindView(com.engage.engage.R.id.customerRipple)
		RippleView viewRipple;
		@BindView(R.id.tags)
		LinearLayout tags;
		@BindView(com.engage.engage.R.id.divider)
		View divider;

		Job job;
		Status status;

		public ItemViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
			// Reads the position at click time rather than capturing a Job, so a recycled holder
			// reports its current row. getService gives null for NO_POSITION (-1), and that case
			// is skipped.
			viewRipple.setOnRippleCompleteListener(rippleView -> {
				if (mOnClickListener != null) {
					Job service = getService(getAdapterPosition());
					if (service != null) {
						mOnClickListener.onServiceClicked(service);
					}
				}

			});
		}

		@OnClick(R.id.frm_status)
		void showStatusMenu() {
			final ListPopupWindow listPopupWindow = new ListPopupWindow(mContext);
			List<PopupItem> popupItems = new ArrayList<PopupItem>() {
				{
					add(new PopupItem(R.string.status_new, R.drawable.status_new));
					add(new PopupItem(R.string.status_in_progress, R.drawable.status_in_progress));
					add(new PopupItem(R.string.status_pending, R.drawable.status_pending));
					add(new PopupItem(R.string.status_completed, R.drawable.status_completed));
					add(new PopupItem(R.string.status_canceled, R.drawable.status_canceled));
				}
			};
			// The Status index picks the preselected entry, so the order of the five items above
			// must match Status.getIndex.
			popupItems.get(status.getIndex()).setIsSelected(true);

			SchedulePopupAdapter popupAdapter = new SchedulePopupAdapter(mContext, popupItems);
			listPopupWindow.setAdapter(popupAdapter);
			listPopupWindow.setAnchorView(mainView);
			listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					// Picking the current status again only closes the popup, without calling the
					// listener.
					if (status.getIndex() != i)
						updateStatusForService(job, Status.getStatusByIndex(i));
					listPopupWindow.dismiss();
				}
			});
			listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
			listPopupWindow.setWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.popup_view_width));
			listPopupWindow.setModal(true);
			listPopupWindow.show();
			// getListView returns a list only after show(), which is why this call comes last.
			listPopupWindow.getListView().setVerticalScrollBarEnabled(false);
		}
	}
	/**
	 * Takes effect on the next bind; no refresh is requested here.
	 */
	public void setCurrentDate(DateTime currentDate) {
		this.currentDate = currentDate;
	}

	class ItemViewHolderRefactored extends RecyclerView.ViewHolder {
		@BindView(R.id.timeStart)
		TextView txtTimeStart;
		@BindView(R.id.timeEnd)
		TextView txtTimeEnd;
		@BindView(R.id.txt_status)
		TextView txtStatus;
		@BindView(R.id.dividerTime)
		TextView dividerTime;
		@BindView(R.id.imgCustomer)
		ImageView imgCustomer;
		@BindView(R.id.customer)
		TextView txtCustomer;
		@BindView(R.id.imgLocation)
		ImageView imgLocation;
		@BindView(R.id.address)
		TextView txtAddress;
		@BindView(R.id.member)
		TextView txtMember;
		@BindView(R.id.tags)
		LinearLayout tagsLayout;
		@BindView(com.engage.engage.R.id.customerRipple)
		RippleView viewRipple;
		@BindView(com.engage.engage.R.id.divider)
		View divider;
		@BindView(R.id.location_layout)
		LinearLayout locationLayout;
		@BindView(butterknife.R.id.title)
		TextView title;

		Job job;
		Status status;
		/**
		 * Holds the same view passed to super. bindData looks up the ripple through it.
		 */
		View itemView;

		public ItemViewHolderRefactored(View itemView) {
			super(itemView);
			this.itemView = itemView;
			ButterKnife.bind(this, itemView);

		}

		@SuppressLint("SetTextI18n")
		protected void bindData(Job job) {
			this.job = job;
			// Cached for showStatusMenu, which preselects it and compares the pick against it.
			status = job.getStatus();
			title.setText(job.getJobType());

			DateTime endDate = job.getEndTime();
			boolean sameEndDate = true;
			if (currentDate != null) {
				// A null end time compares currentDate with itself, so it counts as the same day.
				// Only the day of month is compared, so the same day number in another month also
				// matches.
				sameEndDate = currentDate.getDayOfMonth() == (endDate == null ? currentDate : endDate).getDayOfMonth();
			}
			String timeText;
			// Shows the start time when there is no current date or the job starts on that day.
			// Otherwise it shows "12:00 am - " plus the end time if the end falls on that day,
			// else "All Day". Example: current day 14, start on 13, end on 14 gives "12:00 am - "
			// and the formatted end.
			if (currentDate == null || (currentDate != null && job.getStartTime() != null
					&& currentDate.getDayOfMonth() == job.getStartTime().getDayOfMonth())) {
				timeText = new LocalizationFormat(country).timeDateFormat().print(job.getStartTime());
			} else {
				timeText = sameEndDate
						? "12:00 am - " + new LocalizationFormat(country).timeDateFormat().print(job.getEndTime())
						: "All Day";
			}
			txtTimeStart.setText(timeText);
			// The end time is always set here, even when the start text already includes it.
			txtTimeEnd.setText(new LocalizationFormat(country).timeDateFormat().print(job.getEndTime()));
			// The customer shows only when getCustomer is non-null and relatedCustomer gives a
			// non-empty presentation name. Every other case hides both icon and text, so a
			// recycled row never keeps a previous customer.
			if (job.getCustomer() != null) {
				String customer = job.relatedCustomer != null ?  job.relatedCustomer.getPresentationName() : "";
				if (!customer.isEmpty()) {
					txtCustomer.setText(customer);
					imgCustomer.setVisibility(View.VISIBLE);
					txtCustomer.setVisibility(View.VISIBLE);
				} else {
					imgCustomer.setVisibility(View.GONE);
					txtCustomer.setVisibility(View.GONE);
				}
			} else {
				imgCustomer.setVisibility(View.GONE);
				txtCustomer.setVisibility(View.GONE);
			}

			String location = job.getLocation();
			// A null or empty location hides the whole layout. The old text is left in place, but
			// it is not visible.
			if (location != null && !location.isEmpty()) {
				txtAddress.setText(location);
				locationLayout.setVisibility(View.VISIBLE);
			} else {
				locationLayout.setVisibility(View.GONE);
			}

			// The list is built twice, once for the emptiness test. An empty result shows the
			// unassigned string.
			String employeeString = User
					.prettyCommaSeparatedList(job.getAllTeamUsers(), ServiceUtils.assignedUsersMap(job)).isEmpty()
							? mContext.getString(R.string.unassigned)
							: User.prettyCommaSeparatedList(job.getAllTeamUsers(),
									ServiceUtils.assignedUsersMap(job));
			txtMember.setText(employeeString);

			setStatus(job.getStatus());
			// Dots from a previous bind are removed first, since rows are recycled.
			tagsLayout.removeAllViews();
			// The divider becomes visible only if at least one dot is added below.
			divider.setVisibility(View.GONE);
			// Dots follow the order of serviceTags, not the job's own tag list.
			for (ServiceTag tagi : serviceTags) {
				if (job.getTags().contains(tagi.getId())) {
					divider.setVisibility(View.VISIBLE);
					FrameLayout frm = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.tag_circle, null,
							false);
					ImageView tagColor = (ImageView) frm.findViewById(R.id.tag);
					Drawable drawable = mContext.getResources().getDrawable(R.drawable.circle);

					// mutate gives this drawable its own state, so coloring one dot does not
					// recolor other uses of the circle resource. Color.parseColor throws if the
					// tag's color string cannot be parsed.
					if (drawable instanceof ShapeDrawable) {
						((ShapeDrawable) drawable.mutate()).getPaint().setColor(Color.parseColor(tagi.getColor()));
					} else if (drawable instanceof GradientDrawable) {
						((GradientDrawable) drawable.mutate()).setColor(Color.parseColor(tagi.getColor()));
					} else if (drawable instanceof ColorDrawable) {
						((ColorDrawable) drawable.mutate()).setColor(Color.parseColor(tagi.getColor()));
					}
					tagColor.setBackgroundDrawable(drawable);
					tagsLayout.addView(frm);
				}
			}
			// The listener is set again on every bind and, like the one in the other holder,
			// resolves the job by position at click time.
			RippleView rippleView = ((RippleView) itemView.findViewById(com.engage.engage.R.id.customerRipple));
			rippleView.setOnRippleCompleteListener(r -> {
				if (mOnClickListener != null) {
					Job service = getService(getAdapterPosition());
					if (service != null) {
						mOnClickListener.onServiceClicked(service);
					}
				}

			});
			// Replaces any earlier listener, so each bind leaves one status click handler.
			txtStatus.setOnClickListener(v -> showStatusMenu());
		}

		void showStatusMenu() {
			final ListPopupWindow listPopupWindow = new ListPopupWindow(mContext);
			List<PopupItem> popupItems = new ArrayList<PopupItem>() {
				{
					add(new PopupItem(R.string.status_new, R.drawable.status_new));
					add(new PopupItem(R.string.status_in_progress, R.drawable.status_in_progress));
					add(new PopupItem(R.string.status_pending, R.drawable.status_pending));
					add(new PopupItem(R.string.status_completed, R.drawable.status_completed));
					add(new PopupItem(R.string.status_canceled, R.drawable.status_canceled));
				}
			};
			popupItems.get(status.getIndex()).setIsSelected(true);

			SchedulePopupAdapter popupAdapter = new SchedulePopupAdapter(mContext, popupItems);
			listPopupWindow.setAdapter(popupAdapter);
			// The popup is anchored to the status text that was tapped.
			listPopupWindow.setAnchorView(txtStatus);
			listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					// Choosing the status the row already has only dismisses the popup.
					if (status.getIndex() != i)
						updateStatusForService(job, Status.getStatusByIndex(i));
					listPopupWindow.dismiss();
				}
			});
			listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
			listPopupWindow.setWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.popup_view_width));
			listPopupWindow.setModal(true);
			listPopupWindow.show();
			listPopupWindow.getListView().setVerticalScrollBarEnabled(false);
		}

		private void setStatus(Status status) {

			Drawable statusColorDrawable = mContext.getResources().getDrawable(R.drawable.circle);
			// Sets text and color only. A status outside these five cases keeps the text and color
			// from whatever job the row showed before.
			switch (status) {
			case NEW:
				txtStatus.setText(mContext.getString(R.string.status_new).toUpperCase());
				txtStatus.setTextColor(mContext.getResources().getColor(R.color.tufts_blue));
				break;
			case IN_PROGRESS:
				txtStatus.setText(mContext.getString(R.string.status_in_progress).toUpperCase());
				txtStatus.setTextColor(mContext.getResources().getColor(R.color.yellow_green));
				break;
			case PENDING:
				txtStatus.setText(mContext.getString(R.string.status_pending).toUpperCase());
				txtStatus.setTextColor(mContext.getResources().getColor(R.color.saffron));
				break;
			case COMPLETED:
				txtStatus.setText(mContext.getString(R.string.status_completed).toUpperCase());
				txtStatus.setTextColor(mContext.getResources().getColor(R.color.aluminum));
				break;
			case CANCELED:
				txtStatus.setText(mContext.getString(R.string.status_canceled).toUpperCase());
				txtStatus.setTextColor(mContext.getResources().getColor(R.color.jasper));
				break;
			}

		}
	}

	/**
	 * Returns null for an out-of-range position, on both the filtered and the unfiltered path.
	 */
	public Job getService(int position) {
		// The filtered list takes precedence whenever it exists. For example, with 10 jobs and 3
		// left after filtering, position 5 gives null.
		return mFilteredData != null
				? ((position < mFilteredData.size() && position >= 0) ? mFilteredData.get(position) : null)
				: ((position < mData.size() && position >= 0) ? mData.get(position) : null);
	}

	/**
	 * Keeps jobs whose status is not in statuses, so statuses lists what to hide. It returns the
	 * visible count, or -1 when there is no data yet. The statuses are remembered either way, so a
	 * later addAll applies them.
	 */
	public int filterServicesWithStatuses(Statuses statuses) {
		mStatuses = statuses;
		if (mData != null) {
			// A fresh list is built on each call, so earlier filters never stack.
			mFilteredData = new ArrayList<Job>();
			for (Job job : mData) {
				if (!statuses.contains(job.getStatus())) {
					mFilteredData.add(job);
				}
			}
			notifyDataSetChanged();
			return mFilteredData.size();
		}
		return -1;
	}

	public void clearFilter() {
		// Clearing mStatuses means later addAll calls stop filtering.
		mStatuses = null;
		mFilteredData = null;
		notifyDataSetChanged();
	}

	public void setTags(List<? extends Tag> tags) {
		this.serviceTags = new ArrayList<>();
		List<ServiceTag> temp = new ArrayList<>();
		// Tags of any other Tag subtype are dropped. A null list throws here, and the change shows
		// only on the next bind, since no refresh is requested.
		for (Tag t : tags) {
			if (t instanceof ServiceTag) {
				temp.add((ServiceTag) t);
			}
		}
		this.serviceTags = temp;
	}

	/**
	 * Receives the status picked in a row's popup when it differs from the row's current one.
	 */
	public interface PopupMenuClickListener {
		void updateStatusForService(Job job, Status status);
	}

	/**
	 * Receives the job of a row whose ripple effect finished after a tap.
	 */
	public interface OnServiceClickListener {
		void onServiceClicked(Job job);
	}
}
