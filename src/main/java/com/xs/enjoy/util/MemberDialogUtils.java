/*
 * Builds and shows bottom-anchored action sheets for a community post or a comment, and reports
 * the tapped row back to a listener the caller supplies. Each of the three methods inflates a
 * layout and wires click handlers that close the dialog and forward the clicked view plus the
 * model. It then shows the dialog and only afterwards adjusts its window. Every action row calls
 * the same onItemClick overload, so the listener tells actions apart by the view it receives. A
 * null listener is allowed; taps then only close the sheet.
 */
package com.xs.enjoy.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.xs.enjoy.R;
import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.model.CommunityModel;

/**
 * @desc 用户操作弹窗
 */
public class MemberDialogUtils {

    /**
     * Callback with empty default bodies, so a caller overrides only the overload for the model
     * type it passes in. The two overloads differ only in the model parameter.
     */
    public static abstract class MemberDialogListener {
        public void onItemClick(View view, CommunityModel model) {
        }

        public void onItemClick(View view, CommentModel model) {
        }
    }

    /**
     * 他人
     */
    public static void other(Context context, CommunityModel model, MemberDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.bottom_dialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_community_other, null);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        TextView blackListTextView = view.findViewById(R.id.tv_black_list);
        TextView followTextView = view.findViewById(R.id.tv_follow);
        TextView reportTextView = view.findViewById(R.id.tv_report);

        // Labels reflect current state. An is_black_list value of 1 shows the remove text and any
        // other value shows the add text. For is_follow, 0 shows the follow text and any nonzero
        // value shows the unfollow text.
        blackListTextView.setText(model.getIs_black_list() == 1 ? "移除黑名单" : "加入黑名单");
        followTextView.setText(model.getIs_follow() == 0 ? "关注" : "取消关注");
        // In this method each action dismisses the sheet before calling the listener, and all
        // three rows hand over the same model.
        blackListTextView.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onItemClick(v, model);
        });
        followTextView.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onItemClick(v, model);
        });
        reportTextView.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onItemClick(v, model);
        });
        // Cancel only closes the sheet; the listener is not told.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());

        // Gravity, a transparent background and a full-width, content-height layout are applied
        // after show(). The sheet therefore spans the screen width at the bottom, drawn only by
        // its own layout.
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 我的
     */
    public static void my(Context context, CommunityModel model, MemberDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.bottom_dialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_community_my, null);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            // The delete view is looked up again from the inflated layout, which gives the same
            // view the click arrived on. Here the listener runs before dismiss, the reverse of
            // other().
            if (listener != null) listener.onItemClick(view.findViewById(R.id.tv_delete), model);
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 我的评论
     */
    public static void myComment(Context context, CommentModel model, MemberDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.bottom_dialog);

        // Reuses the layout from my(), so the delete and cancel rows are shared; only the
        // CommentModel overload of the callback differs.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_community_my, null);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, model);
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
