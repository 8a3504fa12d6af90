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
        private final FissionSlot slot = new FissionSlot();

        public Builder setContext(Context context) { slot.context = context; return this; }
        public Builder setRequestId(String requestId) { slot.requestId = requestId; return this; }
        /** 2 splash, 3 interstitial, 5 reward video. */
        public Builder setSlotType(int slotType) { slot.slotType = slotType; return this; }
        public Builder setSlotId(String slotId) { slot.slotId = slotId; return this; }
        public Builder setCount(int count) { slot.count = count; return this; }
        public FissionSlot build() { return slot; }
    }
}
