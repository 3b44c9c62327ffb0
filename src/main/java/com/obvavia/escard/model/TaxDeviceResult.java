/*
 * Holder that combines the TenantId and TaxDevice strings also found in QRResult with a userAgent
 * string, a success flag and a message, but has no status code. The setters assign directly, with
 * no checks.
 */
package com.obvavia.escard.model;

public class TaxDeviceResult {
    
    private String TenantId;
    private String TaxDevice;
    /**
     * This is the only field with a lowercase name. If it is renamed, keep the getter and setter
     * names in step.
     */
    private String userAgent;
    private boolean Success;
    private String Message;
    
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
    
    public String getUserAgent() {
        return userAgent;
    }
    
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
    
    public boolean isSuccess() {
        return Success;
    }
    
    public void setSuccess(boolean Success) {
        this.Success = Success;
    }
    
    public String getMessage() {
        return Message;
    }
    
    public void setMessage(String Message) {
        this.Message = Message;
    }
}
