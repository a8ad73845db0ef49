// Stand-in for the KS ad SDK's RewardPlayHelper (not in the tree): what the reward presenters call
// once the ad's video has been played through (or skipped to its end): the reward is granted.
package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.RewardPage;

public class RewardPlayHelper {
    public static void onPlayFinished(RewardPage rewardPage) {
        if (rewardPage != null) {
            rewardPage.notifyRewardVerify();
        }
    }
}
