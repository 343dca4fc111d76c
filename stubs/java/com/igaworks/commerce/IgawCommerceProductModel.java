// Stand-in for IGAWorks commerce (com.igaworks.commerce.IgawCommerceProductModel): one product of
// a reported purchase.
package com.igaworks.commerce;

public class IgawCommerceProductModel {

    private String productName;
    private double price;
    private int quantity;
    private IgawCommerce.Currency currency;
    private IgawCommerceProductCategoryModel category;

    public IgawCommerceProductModel setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public IgawCommerceProductModel setPrice(double price) {
        this.price = price;
        return this;
    }

    public IgawCommerceProductModel setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public IgawCommerceProductModel setCurrency(IgawCommerce.Currency currency) {
        this.currency = currency;
        return this;
    }

    public IgawCommerceProductModel setCategory(IgawCommerceProductCategoryModel category) {
        this.category = category;
        return this;
    }
}
