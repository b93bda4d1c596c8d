/*
 * Stand-in for the io.javac.ManyBlue Bluetooth library: the service, write, notify (read) and
 * descriptor UUIDs a screen registers on a link.
 */

package io.javac.ManyBlue.bean;

public class UUIDMessage {
    private String charac_uuid_service, charac_uuid_write, charac_uuid_read, descriptor_uuid_notify;

    public void setCharac_uuid_service(String s) {
        charac_uuid_service = s;
    }

    public void setCharac_uuid_write(String s) {
        charac_uuid_write = s;
    }

    public void setCharac_uuid_read(String s) {
        charac_uuid_read = s;
    }

    public void setDescriptor_uuid_notify(String s) {
        descriptor_uuid_notify = s;
    }

    public String getCharac_uuid_service() {
        return charac_uuid_service;
    }

    public String getCharac_uuid_write() {
        return charac_uuid_write;
    }

    public String getCharac_uuid_read() {
        return charac_uuid_read;
    }

    public String getDescriptor_uuid_notify() {
        return descriptor_uuid_notify;
    }
}
