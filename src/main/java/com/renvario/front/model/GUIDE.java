package com.renvario.front.model;

import java.util.List;

/**
 * Usage guide (ApiUrls.GUIDE). V4 holds one entry per guide tab, in tab order: shop, item,
 * search, sale and more; each entry fills only the list of its own tab.
 */
public class GUIDE {

    private List<V4Bean> V4;

    public List<V4Bean> getV4() {
        return V4;
    }

    public void setV4(List<V4Bean> V4) {
        this.V4 = V4;
    }

    public static class V4Bean {
        private List<String> shop;
        private List<String> item;
        private List<String> search;
        private List<String> sale;
        private List<String> more;

        public List<String> getShop() {
            return shop;
        }

        public void setShop(List<String> shop) {
            this.shop = shop;
        }

        public List<String> getItem() {
            return item;
        }

        public void setItem(List<String> item) {
            this.item = item;
        }

        public List<String> getSearch() {
            return search;
        }

        public void setSearch(List<String> search) {
            this.search = search;
        }

        public List<String> getSale() {
            return sale;
        }

        public void setSale(List<String> sale) {
            this.sale = sale;
        }

        public List<String> getMore() {
            return more;
        }

        public void setMore(List<String> more) {
            this.more = more;
        }
    }
}
