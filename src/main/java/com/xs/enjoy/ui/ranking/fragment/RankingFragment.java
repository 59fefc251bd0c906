/*
 * Shows one ranking category. initData creates the adapter, copies the category from the
 * "intent_data" argument into the view model, wires the adapter's listener and type, then starts
 * the request. When the view model publishes the full list through rankingEvent, the observer
 * fills the three podium slots from entries 0 to 2, while the view model itself appends the
 * remaining entries to the bound list. The podium member ids are stored in the view model so that
 * its commands can open the right profile.
 */
package com.xs.enjoy.ui.ranking.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.FragmentRankingBinding;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.VipUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

public class RankingFragment extends BaseFragment<FragmentRankingBinding, RankingFragmentViewModel> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听第一第二第三名变化
        viewModel.rankingEvent.observe(this, rankingModels -> {
            // A slot is filled only when the list is long enough and the entry isn't null. For
            // example, a two-entry list leaves the third slot with its layout defaults and thirdId
            // at 0, which thirdCommand treats as having no target.
            if (rankingModels.size() > 0 && rankingModels.get(0) != null) {
                GlideUtils.loadAvatar(rankingModels.get(0).getAvatar(), binding.ivFirstAvatar);
                binding.tvFirstNickname.setText(rankingModels.get(0).getNickname());
                // Storing the id enables firstCommand; until this runs, the id stays 0 and a tap
                // does nothing.
                viewModel.firstId.set(rankingModels.get(0).getMember_id());
                binding.ivFirstSex.setImageResource(VipUtils.sexStatus(rankingModels.get(0).getSex()));

                if (VipUtils.vipStatus(rankingModels.get(0).getMember_id(),
                        rankingModels.get(0).getVip_end_time(),
                        rankingModels.get(0).getIs_vip_show())) {
                    binding.ivFirstVip.setVisibility(View.VISIBLE);
                } else {
                    binding.ivFirstVip.setVisibility(View.GONE);
                }
            }

            if (rankingModels.size() > 1 && rankingModels.get(1) != null) {
                GlideUtils.loadAvatar(rankingModels.get(1).getAvatar(), binding.ivSecondAvatar);
                binding.tvSecondNickname.setText(rankingModels.get(1).getNickname());
                viewModel.secondId.set(rankingModels.get(1).getMember_id());
                binding.ivSecondSex.setImageResource(VipUtils.sexStatus(rankingModels.get(1).getSex()));

                if (VipUtils.vipStatus(rankingModels.get(1).getMember_id(),
                        rankingModels.get(1).getVip_end_time(),
                        rankingModels.get(1).getIs_vip_show())) {
                    binding.ivSecondVip.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSecondVip.setVisibility(View.GONE);
                }
            }

            if (rankingModels.size() > 2 && rankingModels.get(2) != null) {
                GlideUtils.loadAvatar(rankingModels.get(2).getAvatar(), binding.ivThreeAvatar);
                binding.tvThreeNickname.setText(rankingModels.get(2).getNickname());
                viewModel.thirdId.set(rankingModels.get(2).getMember_id());
                binding.ivThreeSex.setImageResource(VipUtils.sexStatus(rankingModels.get(2).getSex()));

                if (VipUtils.vipStatus(rankingModels.get(2).getMember_id(),
                        rankingModels.get(2).getVip_end_time(),
                        rankingModels.get(2).getIs_vip_show())) {
                    binding.ivThirdVip.setVisibility(View.VISIBLE);
                } else {
                    binding.ivThirdVip.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is created here and also kept in the view model, so the layout and the view
        // model share one instance.
        binding.setAdapter(viewModel.adapter = new RankingAdapter());
        // The type must be set before get(), which sends it as the request's form field.
        viewModel.type.set(getArguments().getString("intent_data"));
        viewModel.adapter.setOnItemClickListener(viewModel.onItemClickListener);
        // The adapter copies the type value once and doesn't follow later changes to
        // viewModel.type.
        viewModel.adapter.setType(viewModel.type.get());
        // The listener and type are already set on the adapter before the request can deliver
        // rows.
        viewModel.get();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_ranking;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
