/*
 * Serializable Gson model wrapping a description and a list of Probleme details. OELService parses
 * HTTP error bodies into it and posts it inside error events.
 */
package com.gardebex.mobile.data.model.oel;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class Problemes implements Serializable {
    @Expose
    private String description;
    /**
     * Null when the JSON has no details. OELService then posts the unknown-problem event, and
     * otherwise it appends to this list in place, so the list must be mutable.
     */
    @Expose
    private List<Probleme> details;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Probleme> getDetails() {
        return details;
    }

    public void setDetails(List<Probleme> details) {
        this.details = details;
    }
}
