/*
 * Handles the reply of the archive request for PracticingElectronicArchivesActivity. On failure,
 * or when the reply is missing any required field, it hides the loading dialog and calls the
 * activity's updateEmptyState; otherwise it copies the data into both of the activity's fragments.
 * The certificate fragment gets photo, name, gender icon, codes, office, a business scope with a
 * bold label and practice area, then redraws its ID-number row. The cover fragment gets name,
 * gender icon and three formatted lines. A fragment the activity has not created is skipped, and
 * refreshTabs runs last.
 */
package app.fyc.base;

import android.widget.Toast;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.EmploeeLicenseArchiveData;
import com.fs.diyi.ui.userinfo.PracticingElectronicArchivesActivity;
import com.fs.lib_common.network.CommonCallback;

import app.base.AppHelper;
import app.image.ImageRequestBuilder;
import app.image.ImageRequestManager;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import app.util3.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArchiveDataCallback extends CommonCallback {

        /**
         * Activity whose certificateFragment and coverFragment fields are read on success.
         */
        public final PracticingElectronicArchivesActivity activity;

        public ArchiveDataCallback(PracticingElectronicArchivesActivity activity, Context context) {
            super(context);
            this.activity = activity;
        }


        /**
         * Shows volleyError, not msg, in the toast, and falls back to the same empty state as an
         * incomplete reply.
         */
        @Override
        public void onFailure(int code, String msg, String volleyError) {
            LoadingDialog.dismissLoading();
            ToastUtils.showToast(volleyError, Toast.LENGTH_SHORT);
            PracticingElectronicArchivesActivity.updateEmptyState(activity);
        }

        @Override
        public void onSuccess(Object result) {
            // The cast expects the request to return EmploeeLicenseArchiveData; a null result
            // passes the cast and is caught by the check below.
            EmploeeLicenseArchiveData data = (EmploeeLicenseArchiveData) result;
            // Dismissed before the branch, so the dialog closes whether the data is complete or
            // not.
            LoadingDialog.dismissLoading();
            // the archive is only shown when all of its required fields are present
            if (data == null || TextUtils.isEmpty(data.getExhibitionPhoto()) || TextUtils.isEmpty(data.getLicenseNo())
                    || TextUtils.isEmpty(data.getOfficeName()) || TextUtils.isEmpty(data.getBusinessScope())
                    || TextUtils.isEmpty(data.getPracticeArea())) {
                PracticingElectronicArchivesActivity.updateEmptyState(activity);
            } else {
                //更新电子执业证
                CertificateFragment certificateFragment = activity.certificateFragment;
                if (certificateFragment != null && data != null) {

                    // Stored first because the lines below and refreshCardView read the fragment's
                    // copy rather than the local data.
                    certificateFragment.licenseData = data;
                    if (TextUtils.isEmpty(data.getExhibitionPhoto())) {
                        ImageView avatarView = certificateFragment.binding.clContainer;
                        String gender = certificateFragment.licenseData.getGender();
                        ImageRequestManager requestManager = AppHelper.getGlideRequests(avatarView.getContext());
                        Drawable placeholder = AppHelper.getAvatarDrawable(gender);
                        ((ImageRequestBuilder) requestManager.asDrawable().load(placeholder)).into(avatarView);
                    } else {
                        // Loads the exhibition photo into the avatar view, passing the gender
                        // along to AppHelper.
                        AppHelper.loadImageWithFallback(certificateFragment.binding.clContainer, certificateFragment.licenseData.getExhibitionPhoto(),
                                certificateFragment.licenseData.getGender());
                    }

                    certificateFragment.binding.tvVariety.setText(certificateFragment.licenseData.getEmpNameStr());
                    // A gender icon of 0 means no icon. INVISIBLE keeps the icon's space in the
                    // certificate layout, while the cover below uses GONE, which removes it.
                    final int genderIcon = AppHelper.getGenderIcon(certificateFragment.licenseData.getGender());
                    if (genderIcon == 0) {
                        certificateFragment.binding.imgPromotion.setVisibility(View.INVISIBLE);
                    } else {
                        certificateFragment.binding.imgPromotion.setVisibility(View.VISIBLE);
                        certificateFragment.binding.imgPromotion.setImageResource(genderIcon);
                    }
                    certificateFragment.binding.tvPromotion.setText(certificateFragment.licenseData.getEmpCodeStr());
                    certificateFragment.binding.tvPurchasePrompt.setText(certificateFragment.licenseData.getLicenseNo());
                    certificateFragment.binding.tvPrice.setText(certificateFragment.licenseData.getOfficeName());

                    {

                        TextView view = certificateFragment.binding.tvName;
                        CharSequence text = null;

                        certificateFragment.getActivity();
                        String desc = certificateFragment.licenseData.getBusinessScopeStr();
                        {
                            // bold the "业务范围：" label inside the business scope text
                            final SpannableString iterator = new SpannableString(desc);
                            // The label and the text are both normalized before the contains
                            // check, but the regex runs on the unnormalized SpannableString. A
                            // label that is found only after normalization is therefore left
                            // unbolded.
                            final String findText = ViewUtils.normalize("业务范围：");
                            final String matchText = ViewUtils.normalize(desc);
                            if (!TextUtils.isEmpty(findText) && matchText.contains(findText)) {
                                try {
                                    // The label is compiled as a regex; any exception from
                                    // compiling or matching is printed and the text is shown
                                    // without the bold span.
                                    final Pattern pattern = Pattern.compile(findText);
                                    final Matcher matcher = pattern.matcher(iterator);
                                    // find runs once, so only the first occurrence is bolded. For
                                    // a scope reading 业务范围：ABC, the span covers indices 0 to 5,
                                    // the five label characters.
                                    if (matcher.find()) {
                                        int start = matcher.start();
                                        int end = matcher.end();
                                        // EXCLUSIVE_EXCLUSIVE keeps characters later inserted at
                                        // either edge of the label from taking the bold style.
                                        iterator.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            text = iterator;
                        }
                        view.setText(text);
                    }

                    certificateFragment.binding.tvDetailDescLeft.setText(certificateFragment.licenseData.getPracticeArea());
                    // Needed because earlier calls returned early while licenseData was still
                    // null; this one draws the ID-number row with the current idVisible state.
                    certificateFragment.refreshCardView();
                }

                //更新朋友圈封面
                ArchiveCoverFragment coverFragment = activity.coverFragment;
                if (coverFragment != null && data != null) {
                    // The cover keeps its own reference to the same data object.
                    coverFragment.licenseData = data;
                    coverFragment.binding.actionText.setText(data.getEmpNameStr());
                    final int genderIcon = AppHelper.getGenderIcon(coverFragment.licenseData.getGender());
                    if (genderIcon == 0) {
                        coverFragment.binding.iconImage.setVisibility(View.GONE);
                    } else {
                        coverFragment.binding.iconImage.setVisibility(View.VISIBLE);
                        coverFragment.binding.iconImage.setImageResource(genderIcon);
                    }
                    // Employee code, office name and licence number are each passed as the format
                    // argument of a string resource, so the surrounding wording comes from
                    // resources.
                    coverFragment.binding.subtitleText.setText(coverFragment.getString(R.string.app_text_emplyee_number, coverFragment.licenseData.getEmpCode()));
                    coverFragment.binding.titleText.setText(coverFragment.getString(R.string.app_text_company_belong, coverFragment.licenseData.getOfficeName()));
                    coverFragment.binding.valueText.setText(coverFragment.getString(R.string.app_text_license_no, coverFragment.licenseData.getLicenseNo()));

                }
                // Reached only on the complete-data path, after both fragments are filled.
                activity.refreshTabs();
            }

        }
    }
