/*
 * Robolectric tests for family plans, per-member plan drafts, configuring a plan product, and
 * quick prospectuses, all run against the test gateway's store. Each test seeds its own rows with
 * plan or json under a scheme id no other test uses. It then drives the screens with taps, wheel
 * pickers and confirm dialogs, and checks both what is shown and the rows saved. Lists are forced
 * through a tall layout before rows are searched, so rows below a phone-sized window can be found.
 * Configuring a product always goes the way users reach it: through the member draft's add button,
 * or through prospectus search and the Flutter plan-book page. json is also used by the order and
 * clue tests.
 */
package com.fs.diyi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.mvvmui.ProductionPlanActivity;
import com.fs.diyi.mvvmui.ProspectusSearchActivity;
import com.fs.diyi.ui.flutter.FlutterOriginActivity;
import com.fs.diyi.ui.ConfigProductForInsurancePlanActivity;
import com.fs.diyi.ui.ConfigProductForProspectusActivity;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.diyi.ui.MakeInsurancePlanActivity;
import com.fs.diyi.ui.PlanForFamilyActivity;
import com.fs.diyi.ui.UpdateTextActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.databinding.PlanProductBinding;
import app.insurance.dialog.ProductSelectorDialog;
import app.ui.common.CommonDialog;
import app.ui.dialog.LoadingDialog;
import app.util3.SnackbarHolder;
import gateway.Store;

import static com.fs.diyi.ClientJobsTest.*;
import static com.fs.diyi.Screens.*;
import static org.junit.Assert.*;

/** Family plan management, member plan drafts, configuring a plan product, quick prospectuses. */
@RunWith(RobolectricTestRunner.class)
public class PlanConfigJobsTest {
    @BeforeClass
    public static void gateway() {
        TestGateway.fresh();
    }

    @Before
    public void signIn() {
        // Reuses the client tests' per-test sign-in. It then drops any loading dialog left by an
        // earlier test, since many waits here end only once that static field is null.
        new ClientJobsTest().signIn();
        LoadingDialog.instance = null;
    }

    /**
     * First matching row, or null when none matches. field and the deletion checks depend on that
     * null.
     */
    static JsonObject row(String table, String key, String value) {
        return TestGateway.get().getStore().find(table, key, value);
    }

    /** A plan of 王芳's family made for one test: its first member holds two products with no area yet. */
    static void plan(String uuid, String... members) {
        Store st = TestGateway.get().getStore();
        // Gson turns the member codes into a JSON array of strings, e.g. plan("S92", "M1", "M2")
        // stores members ["M1","M2"].
        st.insert("schemes", json("{schemeUuid:'%s', schemeName:'测试方案%s', fsUserId:FS1, userId:U1, _empId:E1001, members:%s, editTime:'2026-01-01 10:00:00'}",
                uuid, uuid, new com.google.gson.Gson().toJson(members)));
        // Two products, both on the first member only. Their keys are the uuid plus pcId, e.g.
        // S91101 and S91201. At 1000 each, one member's draft totals 2000.
        for (String[] p : new String[][]{{"101", "守护重疾险", "1"}, {"201", "安心定期寿险", "2"}})
            st.insert("schemeProducts", json("{schemePcNo:'%s%s', schemeUuid:%s, familyMemberCode:%s, pcId:'%s', pbName:%s, pbType:'%s', productType:'1', basicInsuranceAmount:'500000',"
                    + " insuranceDuration:'20年', paymentPeriod:'10年', annualPremium:'1000', additionalRisk:[]}", uuid, p[0], uuid, members[0], p[0], p[1], p[2]));
    }

    static JsonObject json(String format, Object... args) {
        // String.format fills the %s and %d slots first. Gson's lenient parsing then accepts the
        // unquoted keys and bare values such as FS1 or S94.
        return com.google.gson.JsonParser.parseString(String.format(format, args)).getAsJsonObject();
    }

    static String field(String table, String key, String value, String field) {
        JsonObject r = row(table, key, value);
        // A missing row, a missing field and a JSON null all give "", which lets waits poll with
        // isEmpty until a value is saved.
        return r == null || !r.has(field) || r.get(field).isJsonNull() ? "" : r.get(field).getAsString();
    }

    /** In a laid-out list, the view with this id in the first row from the one showing the text on. */
    static View after(RecyclerView list, String text, int id) {
        layout(list);
        // The first loop stops at the child showing the text. The second loop starts from that
        // same child, so the text row itself is returned when it holds the id.
        int i = 0;
        while (find(list.getChildAt(i), text) == null) i++;
        while (list.getChildAt(i).findViewById(id) == null) i++;
        return list.getChildAt(i).findViewById(id);
    }

    static void layout(View root) {
        // An exact 1080 by 8000 pixel pass makes the RecyclerView bind and place rows well past a
        // normal screen height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
    }

    @Test
    public void familyPlanMemberAddedAreasPickedThenSameCityFilledInBatch() {
        // One member only, so adding the spouse grows members to two. Picking an area on one
        // product and confirming the batch dialog fills the same city on the other product.
        plan("S91", "M1");
        PlanForFamilyActivity a = open(PlanForFamilyActivity.class, new Intent().putExtra("schemeUuid", "S91").putExtra("fsUserId", "FS1"));
        assertNotNull(shown(a, "测试方案S91"));
        tap(a.binding.ivAddMember);
        await(() -> a.holder != null);
        // Lets 200 ms of main-looper work run so the popup's content exists before it is laid out
        // and searched.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        View pop = a.holder.getContentView();
        layout(pop);
        tapRow(find(pop, "（李军）"));
        tap(pop.findViewById(R.id.tv_confirm));
        await(() -> row("schemes", "schemeUuid", "S91").getAsJsonArray("members").size() == 2);
        assertNotNull(listed(a.binding.recycleList, "配偶-李军"));
        tap(rowOf(a.binding.recycleList, "守护重疾险").findViewById(R.id.tv_product_city));
        await(() -> a.areaPicker != null);
        // Wheel position 0,0 stores 110100, as both product rows assert below.
        a.areaPicker.setSelection(0, 0);
        tap(a.areaPicker.submitButton);
        click(ShadowDialog.getLatestDialog(), "确认");
        await(() -> !field("schemeProducts", "schemePcNo", "S91201", "insureCity").isEmpty());
        assertEquals("110100", field("schemeProducts", "schemePcNo", "S91101", "insureCity"));
        assertEquals("110100", field("schemeProducts", "schemePcNo", "S91201", "insureCity"));
    }

    @Test
    public void familyPlanRenamedThenMemberAndPlanDeletedAfterConfirm() {
        plan("S92", "M1", "M2");
        PlanForFamilyActivity a = open(PlanForFamilyActivity.class, new Intent().putExtra("schemeUuid", "S92").putExtra("fsUserId", "FS1"));
        assertNotNull(listed(a.binding.recycleList, "配偶-李军"));
        tap(a.binding.tvEditPlanName);
        // The rename screen opens from the intent the family screen started and shows the current
        // plan name.
        UpdateTextActivity u = open(UpdateTextActivity.class, next());
        assertEquals("测试方案S92", u.binding.inputEdit.getText().toString());
        type(u.binding.inputEdit, "王芳全家方案");
        tap(u.binding.confirmButton);
        await(u::isFinishing);
        assertEquals("王芳全家方案", field("schemes", "schemeUuid", "S92", "schemeName"));
        // The delete button of the first row from the spouse's title on; the confirm dialog's
        // right button carries the delete out.
        tap(after(a.binding.recycleList, "配偶-李军", R.id.tv_members_delete));
        tap(((CommonDialog) ShadowDialog.getLatestDialog()).rightButton);
        await(() -> find(a.getWindow().getDecorView(), "配偶-李军") == null);
        // Only M1 is left in members, and no products remain for M2.
        assertEquals("[\"M1\"]", row("schemes", "schemeUuid", "S92").get("members").toString());
        assertEquals(0, count("schemeProducts", "familyMemberCode", "M2"));
        tap(a.binding.ivDelete);
        tap(((CommonDialog) ShadowDialog.getLatestDialog()).rightButton);
        await(() -> { // the screen closes a second after the server confirms
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return a.isFinishing();
        });
        assertNull(row("schemes", "schemeUuid", "S92"));
        assertEquals(0, count("schemeProducts", "schemeUuid", "S92"));
        assertTrue(a.isFinishing());
    }

    static Intent draft(String uuid) {
        // The extras a member draft of FS1's member M1 is opened with for the given scheme.
        return new Intent().putExtra("customer_fs_user_id", "FS1").putExtra("family_member_code", "M1").putExtra("scheme_uuid", uuid).putExtra("scheme_name", "测试方案" + uuid);
    }

    /** The row that shows the text, once the list has it (rows below the window are laid out too). */
    static View listed(RecyclerView list, String text) {
        // Each poll re-lays the list out through rowOf, so rows bound after the load are seen.
        await(() -> rowOf(list, text) != null);
        return rowOf(list, text);
    }

    /** The row of a laid-out list that shows the text. */
    static View rowOf(RecyclerView list, String text) {
        // Lays out on every call, then returns the first child showing the text, or null.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    @Test
    public void memberDraftShowsProductsByTypeAndDeletesOneAfterConfirm() {
        plan("S93", "M1");
        MakeInsurancePlanActivity a = open(MakeInsurancePlanActivity.class, draft("S93"));
        await(() -> rowOf(a.binding.contentList, "安心定期寿险") != null);
        assertEquals("制作方案", title(a));
        assertNotNull(find(rowOf(a.binding.contentList, "安心定期寿险"), "寿险"));
        assertNotNull(find(rowOf(a.binding.contentList, "守护重疾险"), "重疾险"));
        // 2000 is the two seeded 1000 premiums. Deleting the critical-illness product leaves 1000.
        assertEquals("2000", a.binding.firstYearPremium.getText().toString());
        tap(rowOf(a.binding.contentList, "守护重疾险").findViewById(R.id.iv_btn_delete));
        tap(((CommonDialog) ShadowDialog.getLatestDialog()).rightButton);
        await(() -> rowOf(a.binding.contentList, "守护重疾险") == null);
        assertNull(row("schemeProducts", "schemePcNo", "S93101"));
        assertNotNull(rowOf(a.binding.contentList, "安心定期寿险"));
        assertEquals("1000", a.binding.firstYearPremium.getText().toString());
    }

    @Test
    public void memberDraftTakesAtMostTenProductsPerType() {
        plan("S94", "M1");
        // Nine more type-1 products plus the one from plan make ten. Adding to that type is
        // refused with a toast and nothing starts. Type 2 has one, so its add opens the configure
        // screen for pb_type 2 and member M1.
        for (int i = 0; i < 9; i++)
            TestGateway.get().getStore().insert("schemeProducts", json("{schemePcNo:'S94X%d', schemeUuid:S94, familyMemberCode:M1, pcId:'101', pbName:'守护重疾险', pbType:'1', annualPremium:'1000'}", i));
        MakeInsurancePlanActivity a = open(MakeInsurancePlanActivity.class, draft("S94"));
        await(() -> rowOf(a.binding.contentList, "安心定期寿险") != null);
        tap(rowOf(a.binding.contentList, "重疾险").findViewById(R.id.tv_btn_add_product));
        assertEquals("每个险种最多配置10个产品", toast());
        assertNull(next());
        tap(rowOf(a.binding.contentList, "寿险").findViewById(R.id.tv_btn_add_product));
        Intent config = next();
        assertEquals(ConfigProductForInsurancePlanActivity.class.getName(), config.getComponent().getClassName());
        assertEquals("2", config.getStringExtra("pb_type"));
        assertEquals("M1", ((FamilyMembersInfoData) config.getSerializableExtra("family_member_info")).familyMemberCode);
    }

    /** The configure screen as the member draft opens it for a new product of the type. */
    static ConfigProductForInsurancePlanActivity configure(String uuid, String type) {
        // Opens the draft, waits for the type's row, taps its add button, then opens the configure
        // screen from the intent that was started.
        MakeInsurancePlanActivity m = open(MakeInsurancePlanActivity.class, draft(uuid));
        await(() -> rowOf(m.binding.contentList, type) != null);
        tap(rowOf(m.binding.contentList, type).findViewById(R.id.tv_btn_add_product));
        return open(ConfigProductForInsurancePlanActivity.class, next());
    }

    /**
     * Picks the product in the selector dialog. It then waits until the list holds risks rows
     * (main plus riders, e.g. 3 for 守护重疾险) and loading has ended.
     */
    static void pick(ConfigProductForInsurancePlanActivity a, String product, int risks) {
        ProductSelectorDialog d = a.productSelectFragment;
        await(() -> rowOf(d.binding.listView, product) != null);
        tapRow(find(rowOf(d.binding.listView, product), product));
        await(() -> a.adapter.getItemCount() == risks && LoadingDialog.instance == null);
    }

    /** Picks an item of the option list a row's area opens. */
    static void option(RecyclerView list, String row, int area, int item) {
        choose(rowOf(list, row).findViewById(area), item);
        // Runs the work the pick posted, so the list reflects the new option before the next
        // lookup.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void productConfiguredWithOptionsRiderAndAreaPremiumComputedAndSaved() {
        plan("S95", "M1");
        ConfigProductForInsurancePlanActivity a = configure("S95", "重疾险");
        assertEquals("配置产品", title(a));
        pick(a, "守护重疾险", 3);
        RecyclerView list = a.binding.productList;
        // Option 1 of payment period and of insured amount; these are saved as 20年 and 200000.
        option(list, "【主险】守护重疾险", R.id.v_payment_period_area, 1);
        option(list, "【主险】守护重疾险", R.id.v_insure_amount_area, 1);
        await(() -> LoadingDialog.instance == null);
        // Switches the waiver rider on; with it the saved row holds two additional risks.
        tap(rowOf(list, "【附加险】附加投保人豁免").findViewById(R.id.iv_btn_switch_additional_insurance));
        tap(rowOf(list, "【主险】守护重疾险").findViewById(R.id.v_insure_address));
        await(() -> a.areaPicker != null);
        // Wheel position 1,0 shows 上海市-上海市 and is saved as city 310100.
        a.areaPicker.setSelection(1, 0);
        tap(a.areaPicker.submitButton);
        assertNotNull(find(rowOf(list, "【主险】守护重疾险"), "上海市-上海市"));
        tap(a.binding.autoComputeButton);
        await(() -> a.binding.premiumInput.length() > 0);
        // 王芳 (female, 38): 130 per 10k x 20万 at 20年 = 2600, waiver 5 per 10k x 20万 = 100, allowance 80 per 100 x 100 = 80
        assertEquals("2780", a.binding.premiumInput.getText().toString());
        tap(a.binding.saveButton);
        await(a::isFinishing);
        // The new row's key is not known, so it is found by scheme and the computed premium 2780.
        JsonObject saved = TestGateway.get().getStore().where("schemeProducts", r -> r.get("schemeUuid").getAsString().equals("S95") && r.has("annualPremium") && r.get("annualPremium").getAsString().equals("2780")).get(0);
        assertEquals("20年", saved.get("paymentPeriod").getAsString());
        assertEquals("200000", saved.get("basicInsuranceAmount").getAsString());
        assertEquals("310100", saved.get("insureCity").getAsString());
        assertEquals(2, saved.getAsJsonArray("additionalRisk").size());
    }

    @Test
    public void premiumRatedProductBuysAmountFromPremiumAndServerRefusalClearsIt() {
        plan("S96", "M1");
        ConfigProductForInsurancePlanActivity a = configure("S96", "重疾险");
        ProductSelectorDialog d = a.productSelectFragment;
        // Choosing the 示例健康 result narrows the selector to that product, which has a main row and
        // no riders.
        await(() -> rowOf(d.binding.resultList, "示例健康") != null);
        tapRow(find(rowOf(d.binding.resultList, "示例健康"), "示例健康"));
        pick(a, "康健多倍重疾险", 1);
        View main = rowOf(a.binding.productList, "【主险】康健多倍重疾险");
        // 3000 a year buys 30 units of 10k at 100 each for 王芳 (female, 38)
        assertEquals("30万", ((TextView) main.findViewById(R.id.tv_insure_amount)).getText().toString());
        assertFalse(a.binding.saveButton.isEnabled());
        // Premium option 2 is 10000. The server refuses the resulting amount: the toast shows, the
        // amount is hidden and save stays off.
        option(a.binding.productList, "【主险】康健多倍重疾险", R.id.v_annual_premium_area, 2);
        assertEquals("保额不在可投保范围内", toast());
        await(() -> LoadingDialog.instance == null);
        main = rowOf(a.binding.productList, "【主险】康健多倍重疾险");
        assertEquals("10000", ((TextView) main.findViewById(R.id.tv_annual_premium)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tv_insure_amount).getVisibility());
        assertFalse(a.binding.saveButton.isEnabled());
    }

    /** A new quick prospectus for the product tapped in the prospectus search: the plan-book page it opens hands the product back as JSON, pcId and pbType as numbers. */
    static ProductionPlanActivity prospectus(String name, int type) {
        // Searches, taps the result row's parent, and opens the Flutter page from the started
        // intent.
        ProspectusSearchActivity s = open(ProspectusSearchActivity.class, new Intent());
        ProspectusJobsTest.search(s, name);
        Screens.tap((View) ProspectusJobsTest.row(s.binding.rlvResult, name).getParent());
        FlutterOriginActivity page = open(FlutterOriginActivity.class, started());
        // The page's pcId is read from params.entrypointArgs and written into the call's JSON
        // unquoted.
        Object pcId = ((Map<?, ?>) ((Map<?, ?>) page.getIntent().getSerializableExtra("params")).get("entrypointArgs")).get("pcId");
        WebFlutterJobsTest.call(page, "K_Flutter_Native_action_newPage",
                String.format("{\"page_name\": \"dby://make-plan-book\", \"page_arguments\": {\"pcId\": %s, \"pbName\": \"%s\", \"pbType\": %d}}", pcId, name, type));
        // The make-plan-book call starts the prospectus maker, which is opened from that intent.
        return open(ProductionPlanActivity.class, started());
    }

    @Test
    public void quickProspectusSavedTwiceKeepsItsProductOrder() throws InterruptedException {
        // QS8 holds a life product then an accident product, both with areas set, so it can be
        // submitted as is.
        TestGateway.get().getStore().insert("quickSchemes", json("{quickSchemeUuid:QS8, _empId:E1001, applicantAge:30, insuredAge:30, applicantSex:1, insuredSex:1, isSameGuy:true,"
                + " list:[{pcId:'201', pbName:'安心定期寿险', pbType:'2', productType:'1', annualPremium:'300', insureProvince:'310000', insureCity:'310100', insureProvinceName:'上海市', insureCityName:'上海市', additionalRisk:[]},"
                + " {pcId:'401', pbName:'畅行综合意外险', pbType:'4', productType:'1', annualPremium:'200', insureProvince:'310000', insureCity:'310100', insureProvinceName:'上海市', insureCityName:'上海市', additionalRisk:[]}]}"));
        ProductionPlanActivity e = open(ProductionPlanActivity.class, new Intent().putExtra("is_edit_production_plan", true).putExtra("production_plan_quickSchemeUuid", "QS8"));
        await(() -> card(e, "寿险：安心定期寿险") != null);
        String[] firstProduct = new String[2];
        for (int i = 0; i < 2; i++) {
            Thread.sleep(1100); // the submit button takes one click a second
            tap(e.findViewById(R.id.tv_btn_submit));
            // A started intent marks the submit as done; the first product's pcId is then read
            // from the saved row.
            await(() -> next() != null);
            firstProduct[i] = row("quickSchemes", "quickSchemeUuid", "QS8").getAsJsonArray("list").get(0).getAsJsonObject().get("pcId").getAsString();
        }
        // Both saves must leave the same product first in the list.
        assertEquals(firstProduct[0], firstProduct[1]);
    }

    static PlanProductBinding card(ProductionPlanActivity a, String title) {
        View row = rowOf(a.binding.recyclerView, title);
        // null when no row shows the title, otherwise the binding attached to that row.
        return row == null ? null : DataBindingUtil.getBinding(row);
    }

    @Test
    public void quickProspectusProductConfiguredThenSubmittedSavedAndPreviewOpened() {
        ProductionPlanActivity a = prospectus("守护重疾险", 1);
        assertEquals("制作计划书", title(a));
        tap(a.binding.headerLayout);
        // Insured age wheel at 40. tv_other_guy separates applicant from insured, who is set to
        // female aged 35.
        a.ageWheelPicker.setSelection(40, 0);
        tap(a.ageWheelPicker.submitButton);
        tap(a.findViewById(R.id.tv_other_guy));
        tap(a.findViewById(R.id.tv_applicant_female));
        tap(a.binding.bodyLayout);
        a.otherAgeWheelPicker.setSelection(35, 0);
        tap(a.otherAgeWheelPicker.submitButton);
        // The card's avatar opens the configure screen; its started intent is kept for opening it.
        tap(card(a, "重疾险：守护重疾险").ivAvatar);
        Intent[] started = new Intent[1];
        await(() -> (started[0] = next()) != null);
        ConfigProductForProspectusActivity c = open(ConfigProductForProspectusActivity.class, started[0]);
        await(() -> rowOf(c.binding.productList, "【主险】守护重疾险") != null && LoadingDialog.instance == null);
        tap(rowOf(c.binding.productList, "【主险】守护重疾险").findViewById(R.id.v_insure_address));
        await(() -> c.areaPicker != null);
        c.areaPicker.setSelection(1, 0);
        tap(c.areaPicker.submitButton);
        tap(c.binding.autoComputeButton);
        await(() -> c.binding.premiumInput.length() > 0);
        // a man of 40: 150 per 10k x 10万 x 1.9 for 10 years = 2850, allowance 90 per 100 x 100 = 90
        assertEquals("2940", c.binding.premiumInput.getText().toString());
        tap(c.binding.saveButton);
        await(c::isFinishing);
        // The prospectus card takes the configured premium only after the configure screen closes.
        await(() -> "2940".contentEquals(card(a, "重疾险：守护重疾险").tvProductAmount.getText()));
        tap(a.findViewById(R.id.tv_btn_submit));
        await(() -> (started[0] = next()) != null);
        JsonObject saved = TestGateway.get().getStore().where("quickSchemes", r -> r.get("annualPremiumSum").getAsString().equals("2940")).get(0);
        // Saved as insured 40 of sex 1, applicant 35 of sex 2, and not the same person.
        assertEquals("[40, 1, 35, 2, false]", java.util.Arrays.toString(new Object[]{saved.get("insuredAge").getAsInt(), saved.get("insuredSex").getAsInt(),
                saved.get("applicantAge").getAsInt(), saved.get("applicantSex").getAsInt(), saved.get("isSameGuy").getAsBoolean()}));
        assertEquals("310100", saved.getAsJsonArray("list").get(0).getAsJsonObject().get("insureCity").getAsString());
        assertEquals(WebViewActivity.class.getName(), started[0].getComponent().getClassName());
        // Submitting saves the quick scheme and opens a preview whose url carries its
        // quickSchemeUuid.
        assertTrue(started[0].getStringExtra("url"), started[0].getStringExtra("url").contains("schemeUuid=" + saved.get("quickSchemeUuid").getAsString()));
    }

    @Test
    public void quickProspectusSubmitNeedsConfiguredProductsWithAreasAndDeletesInEditMode() {
        ProductionPlanActivity a = prospectus("守护重疾险", 1);
        // A new prospectus whose product was never configured is refused.
        tap(a.findViewById(R.id.tv_btn_submit));
        assertEquals("产品计划设置不完整，请修改", toast());
        // QS9's first product has no area, the second has one.
        TestGateway.get().getStore().insert("quickSchemes", json("{quickSchemeUuid:QS9, _empId:E1001, applicantAge:30, insuredAge:30, applicantSex:1, insuredSex:1, isSameGuy:true,"
                + " list:[{pcId:'201', pbName:'安心定期寿险', pbType:'2', productType:'1', annualPremium:'300', additionalRisk:[]}, {pcId:'401', pbName:'畅行综合意外险', pbType:'4', productType:'1',"
                + " annualPremium:'200', insureProvince:'310000', insureCity:'310100', insureProvinceName:'上海市', insureCityName:'上海市', additionalRisk:[]}]}"));
        // Clears the static snackbar before the edit screen, so the next toast read is its own.
        SnackbarHolder.snackbar = null;
        ProductionPlanActivity e = open(ProductionPlanActivity.class, new Intent().putExtra("is_edit_production_plan", true).putExtra("production_plan_quickSchemeUuid", "QS9"));
        await(() -> card(e, "寿险：安心定期寿险") != null);
        tap(e.findViewById(R.id.tv_btn_submit));
        // Submit is refused until every product has an area. The card's background then deletes
        // that product after confirmation.
        assertEquals("请先选择产品的投保地区", toast());
        tap(card(e, "寿险：安心定期寿险").ivBackground);
        tap(((CommonDialog) ShadowDialog.getLatestDialog()).rightButton);
        await(() -> card(e, "寿险：安心定期寿险") == null);
        assertNull(card(e, "寿险：安心定期寿险"));
        assertNotNull(card(e, "意外险：畅行综合意外险"));
        // The title-bar row with confirmation deletes the whole quick scheme and starts no screen.
        tap(e.binding.titleBar.binding.layoutRow);
        tap(((CommonDialog) ShadowDialog.getLatestDialog()).rightButton);
        await(() -> row("quickSchemes", "quickSchemeUuid", "QS9") == null);
        assertNull(row("quickSchemes", "quickSchemeUuid", "QS9"));
        assertNull(next());
    }
}
