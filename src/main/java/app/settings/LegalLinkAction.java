/*
 * Opens the legal web view on a policy page when invoked. The captured variant chooses the page
 * key, which LegalPolicyStore.buildPolicyUrl combines with the captured urlPart. The result is
 * sent to LegalWebViewActivity under the extra "url", and the call returns Unit.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import com.secure.messenger.ui.components.LegalWebViewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.meeting.LegalPolicyStore;
import http.HttpClient;

// Opens the user agreement (variant 0) or else the privacy policy in the legal web view.
public final class LegalLinkAction implements Function0 {
    public final int variant;
    public final Context context;
    public final String urlPart;

    public LegalLinkAction(int variant, Context context, String urlPart) {
      this.variant = variant;
      this.urlPart = urlPart;
      this.context = context;
   }

   @Override
    public final Object invoke() {
        int variant = this.variant;
        String urlPart = this.urlPart;
        Context context = this.context;
        // Only 0 selects "user_agreement"; every other value, negatives included, selects
        // "privacy_policy".
        switch (variant) {
            case 0: {
                HttpClient httpClient = LegalPolicyStore.httpClient;
                String url = LegalPolicyStore.buildPolicyUrl(urlPart, "user_agreement");
                // An explicit Intent naming LegalWebViewActivity, with the built URL under the
                // "url" extra; both branches differ only in the page key.
                context.startActivity(new Intent(context, LegalWebViewActivity.class).putExtra("url", url));
                return Unit.INSTANCE;
            }
            default: {
                HttpClient httpClient = LegalPolicyStore.httpClient;
                String url = LegalPolicyStore.buildPolicyUrl(urlPart, "privacy_policy");
                context.startActivity(new Intent(context, LegalWebViewActivity.class).putExtra("url", url));
                return Unit.INSTANCE;
            }
        }
    }
}
