// Stand-in for Google Mobile Ads, which no registry here serves: only what MainActivity uses.
package com.google.android.gms.ads.reward;

/**
 * What a watched rewarded video gives.
 */
public class RewardItem {

    private final String type;
    private final int amount;

    RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
