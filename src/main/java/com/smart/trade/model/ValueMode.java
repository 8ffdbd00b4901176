package com.smart.trade.model;

/**
 * One option of a picker. The picker shows toString(), so that returns the name.
 */
public class ValueMode {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
