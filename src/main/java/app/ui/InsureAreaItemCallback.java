/*
 * Area load listener that carries the insure area callback that created it, together with the
 * insure area data it relates to.
 */
package app.ui;

import com.fs.diyi.network.bean.InsureAreaData;

import app.data2.AreaCache;

public class InsureAreaItemCallback implements AreaCache.AreaLoadListener {
    public final InsureAreaCallback owner;
    public final InsureAreaData insureArea;

    public InsureAreaItemCallback(InsureAreaCallback owner, InsureAreaData insureArea) {
        this.owner = owner;
        this.insureArea = insureArea;
    }
}
