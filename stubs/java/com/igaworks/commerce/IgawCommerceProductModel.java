// Stand-in for IGAWorks commerce (com.igaworks.commerce.IgawCommerceProductModel): one product of
// a reported purchase.
package com.igaworks.commerce;

/**
 * Setters here discard their values; IGAWorks' model keeps them.
 */
public class IgawCommerceProductModel {

    public IgawCommerceProductModel setProductName(String productName) {
        return this;
    }

    public IgawCommerceProductModel setPrice(double price) {
        return this;
    }

    public IgawCommerceProductModel setQuantity(int quantity) {
        return this;
    }

    public IgawCommerceProductModel setCurrency(IgawCommerce.Currency currency) {
        return this;
    }

    public IgawCommerceProductModel setCategory(IgawCommerceProductCategoryModel category) {
        return this;
    }
}
