// Stand-in for the AdMob SDK, no network: every load answers "no ad".
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder tagForChildDirectedTreatment(boolean tag) { return this; }

        public AdRequest build() { return new AdRequest(); }
    }
}
