/*
 * Plain holder for two strings, TenantId and TaxDevice. The setters assign directly, so null or
 * empty values pass through unchanged.
 */
package com.obvavia.escard.model;

public class QRResult {

    private String TenantId;
    private String TaxDevice;

    public String getTenantId() {
        return TenantId;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }

    public String getTaxDevice() {
        return TaxDevice;
    }

    public void setTaxDevice(String taxDevice) {
        TaxDevice = taxDevice;
    }
}
