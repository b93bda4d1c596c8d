/*
 * Read-only holder of one company's details. The fields have no setters, so only deserialization
 * fills them, and being Serializable the object can travel in an Intent or Bundle.
 */
package com.zalbetra.model;

import java.io.Serializable;

/**
 * The landlord's company, kept as a JSON list under BaseConfig.COMPANYINFO.
 */
public class CompanyBean implements Serializable {
    private String id;
    private String cName;
    private String cPerson;
    private String cPhone;
    private String servicePhone;
    private String address;

    public String getId() {
        return id;
    }

    public String getCName() {
        return cName;
    }

    public String getCPerson() {
        return cPerson;
    }

    public String getCPhone() {
        return cPhone;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getAddress() {
        return address;
    }
}
