/*
 * Shows comments in a RecyclerView, with every row inflated from one layout. The adapter holds the
 * comment list and one Picasso instance that all rows use, and it reads the company's country once
 * for date formatting. onBindViewHolder passes each comment to the holder's bindData along with a
 * flag that marks the last position. bindData fills in the avatar or initials, the timestamp, an
 * action line and the text, and it makes a long press copy the text. clear and addAll change the
 * list and then redraw every row.
 */
package com.lanlavex.fieldpulse.ui.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.core.util.LocalizationFormat;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.model.comment.Comment;
import com.lanlavex.fieldpulse.model.comment.CommentList;
import com.lanlavex.fieldpulse.ui.views.LetterImageView;
import com.lanlavex.fieldpulse.utils.HashUtils;
import com.squareup.picasso.Picasso;

public class CommentListAdapterRefactored extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private CommentList mData;
    private final Picasso mPicasso;
    /**
     * Stays null when no company is given, and it is passed as is to LocalizationFormat on every
     * bind.
     */
    private String country;

    public CommentListAdapterRefactored(Context context, Company company, CommentList data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        // One Picasso instance is shared by the avatar loads of all rows.
        mPicasso = Picasso.with(context);

        if (company != null) {
            country = company.getCountry();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_update_service_comment, parent, false);

        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because onCreateViewHolder creates only CommentViewHolder. With 3
        // comments, only position 2 gets lastComment set to true.
        Comment comment = mData.get(position);

        ((CommentViewHolder) holder).bindData(comment, getItemCount()-1 == position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mData != null ? mData.size() : 0;
    }

    public void clear() {
        if (mData != null) {
            // This is the same list object the constructor received, so the caller's list is
            // emptied too.
            mData.clear();
        }
        this.notifyDataSetChanged();
    }

    public void addAll(CommentList commentList) {
        // A list is created only when none exists, so addAll works after a null constructor
        // argument.
        if (mData == null) {
            mData = new CommentList();
        }

        mData.addAll(commentList);
        this.notifyDataSetChanged();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_comment)
        TextView commentText;
        @BindView(R.id.txt_service_name)
        TextView serviceNameText;
        @BindView(R.id.txt_service_time)
        TextView serviceTimeText;
        @BindView(R.id.img_avatar)
        ImageView avatarView;
        @BindView(R.id.img_letter)
        LetterImageView letterView;
        @BindView(R.id.txt_action_time)
        TextView actionTime;
        @BindView(R.id.txt_action_name)
        TextView actionName;
        @BindView(R.id.service_data)
        View serviceData;
        @BindView(com.engage.engage.R.id.divider)
        View divider;
        @BindView(R.id.bottom_stick)
         View bottomStick;

        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(Comment comment, boolean lastComment) {
            // A comment without a user clears the row's content and returns.
            User user = comment.getUser();

            if (user == null) {
                // Cancels any pending avatar load, so a recycled row cannot later show an earlier
                // user's picture.
                mPicasso.cancelRequest(avatarView);
                avatarView.setImageDrawable(null);
                avatarView.setVisibility(View.INVISIBLE);
                letterView.setVisibility(View.INVISIBLE);
                actionTime.setText(null);
                actionName.setText(null);
                commentText.setText(null);
                // Drops the copy listener left from this row's previous binding.
                commentText.setOnLongClickListener(null);
                return;
            }

            // Only an avatar with a non-null URL is loaded; otherwise initials are drawn instead.
            if (user.getAvatar() != null && user.getAvatar().getUrl() != null) {
                letterView.setVisibility(View.INVISIBLE);
                avatarView.setVisibility(View.VISIBLE);

                mPicasso.load(user.getAvatar().getUrl()).into(avatarView);
            } else {
                letterView.setVisibility(View.VISIBLE);
                avatarView.setVisibility(View.INVISIBLE);

                letterView.setOval(true);
                // The email's hash modulo 17 is the third argument, so the same email always gives
                // the same value.
                letterView.setLetters(user.getFirstName(), user.getLastName(), HashUtils.getHash(user.getEmail()) % 17);
            }

            // A new LocalizationFormat is built from the adapter's country on each bind.
            actionTime.setText(new LocalizationFormat(country).dateAtFormat().print(comment.getUpdatedAt()));
            String service = "";

            // The checks run in this order, so a comment with both a subtask id and a job id is
            // described as on the subtask. When no id is set, the phrase stays empty.
            if (comment.getSubtaskId() != null) {
                service = "to the subtask";
            } else if (comment.getCustomerId() != null) {
                service = "to the customer";
            } else if (comment.getJobId() != null) {
                service = "to the service";
            } else if (comment.getInvoiceId() != null) {
                service = "to the invoice";
            }

            // A customer comment gives the user's full name followed by "added a comment to the
            // customer".
            actionName.setText(String.format("%s %s %s", user.getFullName(), getTypeDescription(), service));

            commentText.setText(comment.getText());
            commentText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The context is taken from the row view at press time, not at bind time.
                    Context context = itemView.getContext();
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the text as currently shown, under an empty clip label.
                    ClipData clip = ClipData.newPlainText("", commentText.getText().toString());
                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(context, "Comment text copied to clipboard", Toast.LENGTH_SHORT).show();

                    // Returning true consumes the long press.
                    return true;
                }
            });

            // Both branches set visibility because rows are recycled, so a row that was once last
            // must show the stick again.
            if(lastComment){
                bottomStick.setVisibility(View.INVISIBLE);
            }else {
                bottomStick.setVisibility(View.VISIBLE);
            }

            // These two views are hidden on each row that has a user; the path without a user
            // returns before this and leaves them as they were.
            divider.setVisibility(View.GONE);
            serviceData.setVisibility(View.GONE);

        }
    }

    /**
     * Returns the same phrase for every comment.
     */
    private String getTypeDescription() {
        return "added a comment";
    }



}
