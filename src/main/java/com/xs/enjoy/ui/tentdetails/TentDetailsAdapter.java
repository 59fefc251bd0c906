/*
 * Shows community posts as full-size list items, each with an author header, an image banner, like
 * and collect counts, a preview of at most three comments and a reply bar that slides up above the
 * soft keyboard. Callers feed posts in through the list methods, and onBindViewHolder passes each
 * post to ViewHolder.bind. bind fills the views, builds a new CommentAdapter, loads the comment
 * preview and, when a listener is set, sends taps to TentDetailsItemListener. Comment loading,
 * posting and deleting go through Retrofit and are bound to the supplied lifecycle. The shared
 * memberId field holds the member being replied to: tapping another member's comment sets it,
 * tapping the comment field resets it to 0, and putComment sends it as to_member_id.
 */
package com.xs.enjoy.ui.tentdetails;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.xs.enjoy.R;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.listener.PhotoItemListener;
import com.xs.enjoy.listener.TentDetailsItemListener;
import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.ui.commentlist.CommentListApi;
import com.xs.enjoy.ui.photodetails.PhotoDetailsActivity;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.KeyBoardUtils;
import com.xs.enjoy.util.MemberDialogUtils;
import com.xs.enjoy.util.SoftKeyBoardUtils;
import com.xs.enjoy.util.VipUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.http.PageDataModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;

public class TentDetailsAdapter extends RecyclerView.Adapter<TentDetailsAdapter.ViewHolder> {

    /**
     * Starts as an empty list so that addData and remove work before any setCommunityModels call;
     * setCommunityModels then keeps the caller's list object itself, so later changes the caller
     * makes to that list show up here.
     */
    private List<CommunityModel> communityModels = new ArrayList<>();

    private Activity context;
    private LifecycleProvider lifecycleProvider;
    private LifecycleOwner lifecycleOwner;
    private TentDetailsItemListener listener;
    /**
     * Reply target for the next comment sent; 0 means a top-level comment on the post. It lives on
     * the adapter rather than on a holder, so every visible item reads and writes the same value.
     */
    public int memberId = 0;

    /**
     * An Activity is needed, not just a Context, because the photo viewer launch uses
     * startActivity with options and overridePendingTransition; lifecycleProvider scopes the
     * network calls and lifecycleOwner is handed to each banner.
     */
    public TentDetailsAdapter(Activity context,LifecycleProvider lifecycleProvider,LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleProvider=lifecycleProvider;
        this.lifecycleOwner=lifecycleOwner;
    }

    public void setListener(TentDetailsItemListener listener) {
        this.listener = listener;
    }

    public void setCommunityModels(List<CommunityModel> communityModels) {
        this.communityModels = communityModels;
        notifyDataSetChanged();
    }

    public List<CommunityModel> getCommunityModels() {
        return communityModels;
    }

    /**
     * The start position is read before addAll so the insert notice covers only the new rows, e.g.
     * 10 existing plus 5 new gives an insert of 5 rows starting at 10.
     */
    public void addData(List<CommunityModel> communityModels) {
        int startPosition = this.communityModels.size();
        this.communityModels.addAll(communityModels);
        notifyItemRangeInserted(startPosition, communityModels.size());
    }

    /**
     * Later items shift down by one, and RecyclerView is told only about this single row.
     */
    public void remove(int position) {
        this.communityModels.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Matches by id and removes only the first matching post; if none matches, nothing changes.
     */
    public void remove(CommunityModel communityModel) {
        for (int i = 0; i < communityModels.size(); i++) {
            if (communityModel.getId() == communityModels.get(i).getId()) {
                remove(i);
                break;
            }
        }
    }

    /**
     * Copies only the follow, like, collect and blacklist fields onto the post already in the
     * list, keeping every other field. The id is passed as a payload, but this adapter overrides
     * only the two-argument onBindViewHolder, so the row is fully rebound and its comments are
     * fetched again.
     */
    public void update(CommunityModel communityModel) {
        for (int i = 0; i < communityModels.size(); i++) {
            if (communityModel.getId() == communityModels.get(i).getId()) {
                communityModels.get(i).setIs_collection(communityModel.getIs_collection());
                communityModels.get(i).setIs_like(communityModel.getIs_like());
                communityModels.get(i).setCollection_qty(communityModel.getCollection_qty());
                communityModels.get(i).setLike_qty(communityModel.getLike_qty());
                communityModels.get(i).setIs_follow(communityModel.getIs_follow());
                communityModels.get(i).setIs_black_list(communityModel.getIs_black_list());
                notifyItemChanged(i,communityModel.getId());
                break;
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed for layout params but attach is false, because RecyclerView adds
        // the view itself.
        return new TentDetailsAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.fragment_tent_details, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TentDetailsAdapter.ViewHolder viewHolder, int i) {
        CommunityModel communityModel = communityModels.get(i);
        viewHolder.bind(i, communityModel);
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setCommunityModels, which would otherwise make the
        // count throw.
        return communityModels == null ? 0 : communityModels.size();
    }

    /**
     * Non-static so each holder can read the adapter's context, lifecycleProvider, listener and
     * memberId directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView ivAvatar;
        ImageView ivSend;
        ImageView ivMore;
        ImageView ivBack;
        ImageView ivCollection;
        ImageView ivLike;
        ImageView ivOnlineStatus;
        ImageView ivContentSex;
        ImageView ivVip;
        ImageView ivSex;
        TextView tvMoreComment;
        TextView tvCollectionQty;
        TextView tvLikeQty;
        TextView tvComment;
        TextView tvTime;
        TextView tvTitle;
        TextView tvCityName;
        LinearLayoutCompat llCityName;
        TextView tvContentNickname;
        TextView tvNickname;
        TextView tvSayHello;
        SuperTextView tvFollow;
        Banner banner;
        RecyclerView recyclerView;
        LinearLayoutCompat llInput;
        EditText etCommunt;
        TextView tvEmptyView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            banner=itemView.findViewById(R.id.banner);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            tvContentNickname=itemView.findViewById(R.id.tv_content_nickname);
            tvFollow =  itemView.findViewById(R.id.tv_follow);
            tvCityName =  itemView.findViewById(R.id.tv_city_name);
            llCityName =  itemView.findViewById(R.id.ll_city_name);
            tvTitle =  itemView.findViewById(R.id.tv_title);
            tvTime =  itemView.findViewById(R.id.tv_time);
            tvLikeQty =  itemView.findViewById(R.id.tv_like_qty);
            tvCollectionQty =  itemView.findViewById(R.id.tv_collection_qty);
            tvMoreComment = itemView.findViewById(R.id.tv_more_comment);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvSayHello =  itemView.findViewById(R.id.tv_say_hello);
            ivSex =  itemView.findViewById(R.id.iv_sex);
            ivVip =  itemView.findViewById(R.id.iv_vip);
            ivContentSex =  itemView.findViewById(R.id.iv_content_sex);
            ivLike =  itemView.findViewById(R.id.iv_like);
            ivCollection =  itemView.findViewById(R.id.iv_collection);
            ivBack =  itemView.findViewById(R.id.iv_back);
            ivMore =  itemView.findViewById(R.id.iv_more);
            ivSend =  itemView.findViewById(R.id.iv_send);
            ivAvatar =  itemView.findViewById(R.id.iv_avatar);
            ivOnlineStatus =  itemView.findViewById(R.id.iv_online_status);
            recyclerView =  itemView.findViewById(R.id.recycler_view);
            llInput =  itemView.findViewById(R.id.ll_input);
            etCommunt =  itemView.findViewById(R.id.et_communt);
            tvEmptyView=itemView.findViewById(R.id.tv_empty_view);
        }

        public void bind(int i, CommunityModel communityModel) {
            // Hidden on every bind so that a recycled holder does not carry an open reply bar over
            // to another post.
            llInput.setVisibility(View.GONE);
            GlideUtils.loadAvatar(communityModel.getAvatar(), ivAvatar);
            tvNickname.setText(communityModel.getNickname());
            tvContentNickname.setText(communityModel.getNickname());

            // The follow button is hidden on the viewer's own posts, judged by comparing the
            // author with the member_id saved in SPUtils.
            tvFollow.setVisibility(communityModel.getMember_id()==SPUtils.getInstance().getInt("member_id")?View.GONE:View.VISIBLE);
            // An is_follow of 1 shows the followed label in grey text on a flat grey fill; any
            // other value shows the follow label in black on yellow.
            tvFollow.setText(communityModel.getIs_follow()==1? context.getString(R.string.followed):context.getString(R.string.follow));
            tvFollow.setTextColor(Color.parseColor(communityModel.getIs_follow()==1? "#999999":"#000000"));
            tvFollow.setShaderStartColor(communityModel.getIs_follow()==1? Color.parseColor("#C9C9C9"):Color.parseColor("#FFBE00"));
            tvFollow.setShaderEndColor(communityModel.getIs_follow()==1? Color.parseColor("#C9C9C9"):Color.parseColor("#FFBE00"));

            ivSex.setImageResource(VipUtils.sexStatus(communityModel.getSex()));

            ivVip.setVisibility(VipUtils.vipStatus(communityModel.getMember_id(), communityModel.getVip_end_time(), communityModel.getIs_vip_show())?View.VISIBLE:View.GONE);

            ivContentSex.setImageResource(VipUtils.sexStatus(communityModel.getSex()));

            ivLike.setImageResource(communityModel.getIs_like() == 1 ? R.mipmap.ic_like : R.mipmap.ic_unlike);
            ivCollection.setImageResource(communityModel.getIs_collection() == 1 ? R.mipmap.ic_collection : R.mipmap.ic_uncollection);

            ivOnlineStatus.setVisibility(VipUtils.onlineStatus(communityModel.getMember_id(), communityModel.getVip_end_time(), communityModel.getIs_online(), communityModel.getIs_stealth())?View.VISIBLE:View.GONE);
            tvCityName.setText(communityModel.getCity_name());
            llCityName.setVisibility(StringUtils.isEmpty(communityModel.getCity_name())? View.GONE:View.VISIBLE);
            tvTitle.setText(communityModel.getTitle());
            // create_time is parsed to a Date, its milliseconds are divided by 1000 and cast to
            // int seconds (e.g. 5,000 ms becomes 5), and that is formatted as a relative hour or
            // minute string.
            tvTime.setText(DateUtils.tranHourOrMinute((int) (DateUtils.str2Date(communityModel.getCreate_time()).getTime() / 1000)));
            tvLikeQty.setText(String.valueOf(communityModel.getLike_qty()));
            tvCollectionQty.setText(String.valueOf(communityModel.getCollection_qty()));

            // A fresh layout manager and CommentAdapter are built on each bind, so comments never
            // leak from the previous post shown in a recycled holder.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            CommentAdapter adapter = new CommentAdapter(context);
            // Tapping your own comment opens a dialog whose delete option calls delete. Tapping
            // anyone else's comment makes it a reply: memberId becomes that comment's author, the
            // input bar animates in and the keyboard opens.
            adapter.setListener((view, i1, commentModel) -> {
                if(commentModel.getFrom_member_id()==SPUtils.getInstance().getInt("member_id",0)) {
                    MemberDialogUtils.myComment(context, commentModel, new MemberDialogUtils.MemberDialogListener() {
                        @Override
                        public void onItemClick(View view1, CommentModel commentModel1) {
                            if (view1.getId() == R.id.tv_delete) {
                                delete(commentModel1,adapter);
                            }
                        }
                    });
                }else{
                    memberId=commentModel.getFrom_member_id();
                    llInput.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_enter));
                    KeyBoardUtils.showKeyBoardState(context, etCommunt);
                    // The reply hint is filled with the author's nickname and an empty string as
                    // its second argument.
                    etCommunt.setHint(String.format(context.getString(R.string.comment_reply), commentModel.getFrom_nickname(),""));
                }
            });
            recyclerView.setAdapter(adapter);


            // Runs on every bind, including rebinds caused by update, so the three-comment preview
            // is reloaded each time.
            getComment(communityModel, adapter, tvMoreComment, llInput);

            // The banner is tied to lifecycleOwner, so its autoplay follows that lifecycle.
            banner.addBannerLifecycleObserver(lifecycleOwner)
                    .setAdapter(new PhotoBannerAdapter(communityModel.getImages()).setListener(new PhotoItemListener() {
                        @Override
                        public void onItemClick(int pos, PhotoModel photoModel) {
                            // The photo viewer scales up from the banner to a rectangle the size
                            // of the whole screen.
                            ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeScaleUpAnimation(banner, 0, 0, ViewUtils.getScreenWidth(context), ViewUtils.getScreenHeight(context));
                            Bundle bundle = new Bundle();
                            // The post's whole image list and the tapped index are passed on, so
                            // the viewer opens on the same photo and can page through the rest.
                            bundle.putSerializable("intent_data", (Serializable) communityModel.getImages());
                            bundle.putInt("position", pos);
                            Intent intent = new Intent(context, PhotoDetailsActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent, activityOptions.toBundle());
                            // Zero animations stop the system transition from playing over the
                            // scale-up set in activityOptions.
                            context.overridePendingTransition(0, 0);
                        }

                        @Override
                        public void onItemLongClick(int pos, PhotoModel photoModel) {

                        }
                    }))
                    .setIndicator(new CircleIndicator(context)).start();
            // Say-hello, like follow, is hidden only on the viewer's own posts; here a missing
            // member_id is treated as 0.
            tvSayHello.setVisibility(SPUtils.getInstance().getInt("member_id",0)==communityModel.getMember_id()?View.GONE:View.VISIBLE);
           // With no listener, none of the taps below are wired, including the comment field, the
           // send button, the keyboard listener and the IME send action, so setListener must be
           // called before rows bind.
           if(listener!=null){
               // throttleFirst lets through the first tap in each one-second window and drops the
               // rest, so a double tap reaches the listener once.
               RxView.clicks(ivAvatar).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                   listener.onItemClick(ivAvatar, i, communityModel);
               });
               RxView.clicks(ivMore).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                   listener.onItemClick(ivMore, i, communityModel);
               });
               RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                   listener.onItemClick(ivBack, i, communityModel);
               });
               RxView.clicks(tvFollow).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                   listener.onItemClick(tvFollow, i, communityModel);
               });
               RxView.clicks(ivLike).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                   listener.onItemClick(ivLike, i, communityModel);
               });
               RxView.clicks(ivCollection).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                   listener.onItemClick(ivCollection, i, communityModel);
               });
               RxView.clicks(tvMoreComment).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                   listener.onItemClick(tvMoreComment, i, communityModel);
               });
               // Tapping the empty area above the bar closes it and hides the keyboard.
               RxView.clicks(tvEmptyView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                   llInput.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_exit));
                   KeyBoardUtils.hideKeyBoardState(context, etCommunt);
               });
               // Resetting memberId to 0 turns the next send into a top-level comment, even if an
               // earlier tap had chosen someone to reply to.
               RxView.clicks(tvComment).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                   memberId=0;
                   llInput.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_enter));
                   KeyBoardUtils.showKeyBoardState(context, etCommunt);
               });
               RxView.clicks(tvSayHello).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                   listener.onItemClick(tvSayHello, i, communityModel);
               });
               RxView.clicks(ivSend).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                   // Blank or all-space input is ignored, so no empty comment is posted.
                   if(!TextUtils.isEmpty(etCommunt.getText().toString().trim())){
                       putComment(communityModel, adapter, etCommunt);
                   }
               });

               // The reply bar is shown only while the keyboard is up. Its bottom margin is set to
               // the reported keyboard height so it sits just above the keyboard, and the margin
               // is reset to 0 when the keyboard hides.
               SoftKeyBoardUtils.setListener(context, new SoftKeyBoardUtils.OnSoftKeyBoardChangeListener() {
                   @Override
                   public void keyBoardShow(int height) {
                       llInput.setVisibility(View.VISIBLE);

                       ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                       layoutParams.bottomMargin = height;
                       llInput.setLayoutParams(layoutParams);
                   }

                   @Override
                   public void keyBoardHide(int height) {
                       llInput.setVisibility(View.GONE);

                       ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                       layoutParams.bottomMargin = 0;
                       llInput.setLayoutParams(layoutParams);
                   }
               });

               // The keyboard's send action posts the same way as the send button. It returns true
               // even for blank input, so that action is consumed and handled nowhere else.
               etCommunt.setOnEditorActionListener((v, actionId, event) -> {
                   if (actionId == EditorInfo.IME_ACTION_SEND) {
                       if(!TextUtils.isEmpty(etCommunt.getText().toString().trim())){
                           putComment(communityModel,adapter,etCommunt);
                       }
                       return true;
                   }
                   return false;
               });
           }

        }


        /**
         * Asks for page 1 with a limit of 3, which is the preview. The more-comments link shows
         * only when more than two come back, so with this limit a third comment is what makes it
         * appear.
         */
        public void getComment(CommunityModel communityModel, CommentAdapter adapter, TextView tvMoreComment, LinearLayoutCompat llInput){
            Map<String, String> params = new HashMap<>();
            params.put("concentration_id", String.valueOf(communityModel.getId()));
            params.put("limit", "3");
            params.put("page", "1");
            RetrofitClient.getInstance().create(TentDetailsApi.class)
                    .getComment(params)
                    .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe((Consumer<PageDataModel<CommentModel>>) commentModels -> {
                        adapter.setCommentModels(commentModels.getData());
                        if(commentModels.getData()!=null && commentModels.getData().size()>2){
                            tvMoreComment.setVisibility(View.VISIBLE);
                        }else{
                            tvMoreComment.setVisibility(View.GONE);
                        }
                    }, (Consumer<ResponseThrowable>) throwable -> {
                        KLog.e(throwable.message);
                        ToastUtils.showShort(throwable.message);
                        tvMoreComment.setVisibility(View.GONE);
                    });
        }

        /**
         * Sends the trimmed text together with memberId as to_member_id, so a send after choosing
         * a reply target goes to that member and otherwise goes to the post.
         */
        public void putComment(CommunityModel communityModel,CommentAdapter adapter,EditText etCommunt){
            Map<String, String> params = new HashMap<>();
            params.put("concentration_id", String.valueOf(communityModel.getId()));
            params.put("content", etCommunt.getText().toString().trim());
            params.put("to_member_id", String.valueOf(memberId));
            RetrofitClient.getInstance().create(TentDetailsApi.class)
                    .putComment(params)
                    .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe((Consumer<CommentModel>) commentModel -> {
                        // After success the field is cleared and the returned comment is added to
                        // the preview. The link is then rechecked against the same two-comment
                        // threshold: with 2 shown plus 1 new, the size is 3 and the link appears.
                        // Hiding the keyboard afterwards lets the keyboard listener hide the bar.
                        etCommunt.setText("");
                        adapter.addData(commentModel);
                        if(adapter.getCommentModels().size()<=2){
                            tvMoreComment.setVisibility(View.GONE);
                        }else{
                            tvMoreComment.setVisibility(View.VISIBLE);
                        }
                        KeyBoardUtils.hideKeyBoardState(context, etCommunt);
                    }, (Consumer<ResponseThrowable>) throwable -> {
                        // On failure the typed text stays in the field, so the user can send it
                        // again.
                        KLog.e(throwable.message);
                        ToastUtils.showShort(throwable.message);
                    });
        }

        /**
         * Deletes through CommentListApi by comment id. The local list changes only after the
         * server call succeeds.
         */
        public void delete(CommentModel commentModel, CommentAdapter adapter){
            RetrofitClient.getInstance().create(CommentListApi.class)
                    .delete(commentModel.getId())
                    .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(result -> {
                        // Finds the deleted comment by id, removes only that row and rechecks the
                        // link; e.g. going from 3 comments to 2 hides it. If the comment is not
                        // found, nothing changes.
                        for (int j = 0; j < adapter.getCommentModels().size(); j++) {
                            if (commentModel.getId() == adapter.getCommentModels().get(j).getId()) {
                                adapter.getCommentModels().remove(j);
                                adapter.notifyItemRemoved(j);
                                if(adapter.getCommentModels().size()<=2){
                                    tvMoreComment.setVisibility(View.GONE);
                                }else{
                                    tvMoreComment.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                        }
                    }, (Consumer<ResponseThrowable>) throwable -> {
                        KLog.e(throwable.message);
                        ToastUtils.showShort(throwable.message);
                    });
        }

    }
}
