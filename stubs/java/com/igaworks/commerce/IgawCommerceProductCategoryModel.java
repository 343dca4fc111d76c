// Stand-in for IGAWorks commerce (com.igaworks.commerce.IgawCommerceProductCategoryModel): the
// category of a reported product.
package com.igaworks.commerce;

public class IgawCommerceProductCategoryModel {

    public static IgawCommerceProductCategoryModel create(String category) {
        return new IgawCommerceProductCategoryModel();
    }
}
