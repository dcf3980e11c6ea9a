package com.solneto.xbqcore.net.common.vo;

import java.math.BigDecimal;

/**
 * One product from productList: a display name, a BigDecimal price and the sku that
 * ConfirmOrderDto sends back.
 */
public class ProductVO {
    private String name;
    private BigDecimal price;
    private String sku;

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }
}
