/*
 * Click handler for the certificate card's toggle: each click inverts the fragment's idVisible
 * flag and redraws the ID-number row through refreshCardView.
 */
package app.fyc.base;

import android.view.View;

public class CertificateVisibilityListener implements View.OnClickListener {

        public final CertificateFragment presenter;

        public CertificateVisibilityListener(CertificateFragment presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onClick(View v) {
            presenter.idVisible = !presenter.idVisible;

            presenter.refreshCardView();
        }
    };
