// Stand-in for IGAWorks adbrix (com.igaworks.adbrix.IgawAdbrix), which reports user activity and
// purchases to IGAWorks' ad-tracking server. That server can't be reached from here, so nothing is
// reported.
package com.igaworks.adbrix;

import android.content.Context;

import com.igaworks.commerce.IgawCommerce;
import com.igaworks.commerce.IgawCommerceProductModel;

public final class IgawAdbrix {

    private IgawAdbrix() {
    }

    public static void firstTimeExperience(String activityName) {
    }

    public static void retention(String activityName) {
    }

    public static final class Commerce {

        private Commerce() {
        }

        public static void purchase(Context context, String orderId, IgawCommerceProductModel product,
                                    Double discount, Double deliveryCharge,
                                    IgawCommerce.IgawPaymentMethod paymentMethod) {
        }
    }
}
