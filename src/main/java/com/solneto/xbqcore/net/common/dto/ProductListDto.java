/*
 * Request body for productList, naming the FeatureEnum whose products are wanted.
 */
package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.constants.FeatureEnum;

public class ProductListDto {
    private FeatureEnum feature;

    public ProductListDto(FeatureEnum feature) {
        this.feature = feature;
    }
}
