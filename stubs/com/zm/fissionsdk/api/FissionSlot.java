/* Stand-in for the Fission (zm) ad SDK (an ad network that cannot run here). Called members only. */
package com.zm.fissionsdk.api;

import android.content.Context;

public class FissionSlot {
    private Context context;
    private String requestId;
    private int slotType;
    private String slotId;
    private int count = 1;

    public Context getContext() { return context; }
    public String getSlotId() { return slotId; }
    public int getSlotType() { return slotType; }

    public static class Builder {
        private final FissionSlot s = new FissionSlot();

        public Builder setContext(Context context) { s.context = context; return this; }
        public Builder setRequestId(String requestId) { s.requestId = requestId; return this; }
        /** 2 splash, 3 interstitial, 5 reward video. */
        public Builder setSlotType(int slotType) { s.slotType = slotType; return this; }
        public Builder setSlotId(String slotId) { s.slotId = slotId; return this; }
        public Builder setCount(int count) { s.count = count; return this; }
        public FissionSlot build() { return s; }
    }
}
