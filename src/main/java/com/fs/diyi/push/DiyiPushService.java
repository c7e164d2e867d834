/*
 * Subclasses JPush's JCommonService unchanged and adds no behaviour.
 */
package com.fs.diyi.push;

import cn.jpush.android.service.JCommonService;

public class DiyiPushService extends JCommonService {
}
