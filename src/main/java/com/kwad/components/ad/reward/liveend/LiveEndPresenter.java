package com.kwad.components.ad.reward.liveend;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardPage;
import com.kwad.components.ad.reward.model.AdLiveEndResultData;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import app.ads.util.StringKeys;

public final class LiveEndPresenter extends BaseLiveEndPresenter implements View.OnClickListener {
    public ImageView authorIcon;
    public TextView authorName;
    public TextView watchCount;
    public TextView likeCount;
    public TextView watchTime;
    public TextView bottomTitle;
    public TextView actionButton;
    public TextView descButton;

    public RewardPage rewardPresenter;

    public LiveEndPresenter(RewardPage rewardPage) {
        this.rewardPresenter = rewardPage;
    }

    private void bindAuthor(AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        Drawable drawable = authorIcon.getResources()
                .getDrawable(R.drawable.ksad_ic_default_user_avatar);
        KSImageLoader.loadCircleIcon(authorIcon, AdInfoHelper.getAvatarUrl(adInfo), drawable);
        authorName.setText(AdInfoHelper.getAuthorName(adInfo));
    }

    private void initView() {
        if (this.rootView == null) {
            return;
        }
        this.authorIcon = this.rootView.findViewById(R.id.ksad_live_end_page_author_icon);
        this.authorName = this.rootView.findViewById(R.id.ksad_author_name_txt);
        this.watchCount = this.rootView.findViewById(R.id.ksad_live_end_detail_watch_person_count);
        this.likeCount = this.rootView.findViewById(R.id.ksad_live_end_detail_like_person_count);
        this.watchTime = this.rootView.findViewById(R.id.ksad_live_end_detail_watch_time);
        this.bottomTitle = this.rootView.findViewById(R.id.ksad_live_end_bottom_title);
        this.actionButton = this.rootView.findViewById(R.id.ksad_live_end_bottom_action_btn);
        this.descButton = this.rootView.findViewById(R.id.ksad_live_end_bottom_des_btn);
        this.actionButton.setOnClickListener(this);
        this.descButton.setOnClickListener(this);
    }

    public static String formatDuration(long millis) {
        long hours = millis / 3600000L;
        long minutes = millis / 60000L - hours * 60L;
        long seconds = millis / 1000L - 60L * minutes - 3600L * hours;
        if (hours > 0L) {
            return String.format(StringKeys.decode(""), Long.valueOf(hours), Long.valueOf(minutes),
                    Long.valueOf(seconds));
        }
        return String.format(StringKeys.decode(""), Long.valueOf(minutes), Long.valueOf(seconds));
    }

    public final void updateTitleCount(int i) {
        if (this.bottomTitle != null && i > 0) {
            if (this.rewardPresenter.liveStyle) {
                String format = String.format(StringKeys.decode(""), Integer.valueOf(i));
                SpannableString spannableString = new SpannableString(format);
                int color = getContext().getResources().getColor(R.color.ksad_reward_main_color);
                spannableString.setSpan(new ForegroundColorSpan(color),
                        StringKeys.decode("").indexOf(StringKeys.decode("")) + 3,
                        StringKeys.decode("").indexOf(StringKeys.decode("")) + 1, 18);
                int length = format.length();
                spannableString.setSpan(new ForegroundColorSpan(color), length - 2, length, 18);
                this.bottomTitle.setText(spannableString);
                return;
            }
            this.bottomTitle.setText(StringKeys.decode(""));
        }
    }

    @Override
    public final void bind(LiveEndParams liveEndParams) {
        super.bind(liveEndParams);
        bindAuthor(liveEndParams.getAdTemplate());
    }

    public final void updateInfo(RewardPage rewardPage, AdLiveEndResultData.AdLivePushEndInfo adLivePushEndInfo,
            long elapsed) {
        this.likeCount.setText(adLivePushEndInfo.mDisplayLikeUserCount);
        this.watchTime.setText(formatDuration(adLivePushEndInfo.mLiveDuration));
        this.watchCount.setText(adLivePushEndInfo.mDisplayWatchingUserCount);
        if (rewardPage.liveStyle) {
            int remaining = (int) (Math
                    .max(AdInfoHelper.getTotalDuration(AdTemplateHelper.getAdInfo(rewardPage.mAdTemplate)) - elapsed,
                            0L)
                    / 1000L);
            String format = String.format(StringKeys.decode(""), Integer.valueOf(remaining));
            SpannableString spannableString = new SpannableString(format);
            int color = getContext().getResources().getColor(R.color.ksad_reward_main_color);
            spannableString.setSpan(new ForegroundColorSpan(color),
                    StringKeys.decode("").indexOf(StringKeys.decode("")) + 3,
                    StringKeys.decode("").indexOf(StringKeys.decode("")) + 1, 18);
            int length = format.length();
            spannableString.setSpan(new ForegroundColorSpan(color), length - 2, length, 18);
            this.bottomTitle.setText(spannableString);
        } else {
            this.bottomTitle.setText(StringKeys.decode(""));
        }
    }

    public final void attachView(ViewGroup viewGroup) {
        super.inflateStub(viewGroup, R.id.ksad_reward_origin_live_end_page_stub, R.id.ksad_live_end_page_layout_root);
        initView();
    }

    @Override
    public final void onClick(View view) {
        ReportParams reportParams = new ReportParams();
        reportParams.setType(24);
        if (view.equals(this.actionButton)) {
            this.rewardPresenter
                    .handleClick(2, view.getContext(), 38, 1, 0L,
                            false, reportParams);
        } else if (view.equals(this.descButton)) {
            this.rewardPresenter
                    .handleClick(2, view.getContext(), 37, 1, 0L,
                            false, reportParams);
        }
    }
}
