/*
 * Drives two plan screens under Robolectric: the family plan screen, whose preview stays blocked
 * while a product still lacks an insured area, and the custom-plan screen, whose free sample opens
 * the share sheet and copies its link. The gateway is reset once for the class and each test signs
 * in first, so both tests start from the same data and session.
 */
package com.fs.diyi;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.fs.diyi.ui.PlanCustomActivity;
import com.fs.diyi.ui.PlanForFamilyActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.insurance.dialog.ShareDialog;

import static com.fs.diyi.ClientJobsTest.*;
import static org.junit.Assert.*;
import static com.fs.diyi.Screens.*;

/** Family plan and sample-plan share jobs, and the share sheet they open. */
@RunWith(RobolectricTestRunner.class)
public class PlanJobsTest {
    @BeforeClass
    public static void gateway() {
        TestGateway.fresh();
    }

    @Before
    public void signIn() {
        new ClientJobsTest().signIn();
    }

    @Test
    public void familyPlanShownPreviewBlockedUntilEveryProductHasArea() {
        // The plan is picked by the scheme and user ids passed as extras; the screen shows the
        // family's plan name once the reply arrives.
        Activity a = open(PlanForFamilyActivity.class, new Intent().putExtra("schemeUuid", "S1").putExtra("fsUserId", "FS1"));
        assertNotNull(shown(a, "王芳的家庭保障方案"));
        assertNotNull(PlanConfigJobsTest.listed(((PlanForFamilyActivity) a).binding.recycleList, "百万安心医疗险"));
        assertEquals("家庭方案", title(a));
        tap(a.findViewById(R.id.tv_preview));
        // The preview is refused with a toast, and next() gives null because no screen was
        // started.
        assertEquals("请先选择产品的投保地区", toast());
        assertNull(next());
    }

    @Test
    public void freeSampleSharedAndLinkCopied() {
        Activity a = open(PlanCustomActivity.class, new Intent());
        assertEquals("保障计划私人定制", title(a));
        tap(a.findViewById(R.id.iv_free_plan));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ShareDialog && d.isShowing());
        tap(d.findViewById(R.id.tv_linkurl_share));
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.contains("FreeV3Sample") && link.endsWith("-E1001"));
        assertEquals("复制完成", ShadowToast.getTextOfLatestToast());
    }
}
