// Stand-in for IGAWorks commerce (com.igaworks.commerce.IgawCommerce): the currency and payment
// method values a reported purchase carries.
package com.igaworks.commerce;

public final class IgawCommerce {

    private IgawCommerce() {
    }

    public enum Currency {
        KR_KRW
    }

    public enum IgawPaymentMethod {
        CreditCard
    }
}
