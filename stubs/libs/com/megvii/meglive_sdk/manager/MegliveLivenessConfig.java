/* Stand-in for Megvii MegLiveStill 3.6.6.1A (manager.MegliveLivenessConfig): the liveness config the licence server
 * grants with a licence (LivenessSdk only holds it). */
package com.megvii.meglive_sdk.manager;

public class MegliveLivenessConfig {
    public int livenessType;
    public String config = "";
}
