// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder setRequestAgent(String requestAgent) {
            // The agent is discarded.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
