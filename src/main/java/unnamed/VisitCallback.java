/*
 * Retrofit callback for a visit request. On success it sets the interceptor's static visit token,
 * saves it to preferences and refreshes the visit timer through the setup job. It also stores the
 * visitor hash and country id when present. Failures are only logged, and earlier tokens stay
 * unchanged.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback {
    final SetupVisitJob job;

    public VisitCallback(SetupVisitJob job) {
        this.job = job;
    }

    @Override
    public void success(final Object obj, final Response response) {
        storeVisit((Visit) obj, response);
    }

    public void storeVisit(Visit visit, Response response) {
        if (visit != null) {
            // A null visit or a blank hash stores nothing. Visitor and country are read only after
            // a hash is present, so they are never saved on their own.
            if (StringUtils.isNotBlank(visit.getHash())) {
                UdemyAPIRequestInterceptor.visitToken = visit.getHash();
                job.application.addToSharedPref("com.udemy.android.sa.introductionToGraphi.visit", UdemyAPIRequestInterceptor.visitToken);
                SetupVisitJob.updateVisitRefreshTimer(job.application);

                // The static visitor token is overwritten only when the hash is non-blank, so a
                // missing visitor keeps the previous value.
                if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                    UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                    job.application.addToSharedPref("com.udemy.android.sa.introductionToGraphi.visitor", UdemyAPIRequestInterceptor.visitorToken);
                }

                // The country id is only persisted; unlike the hashes it sets no interceptor
                // field.
                if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                    job.application.addToSharedPref("com.udemy.android.sa.introductionToGraphi.country", visit.getCountry().getId());
                }
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        L.e(error);
    }
}
