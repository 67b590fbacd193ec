/*
 * Groups six lists of JobFilterOth entries, one per filter category. Each list is set and read
 * whole through a plain setter and getter pair, with no defaulting or checks, so any list stays
 * null until its setter runs and callers must null-check it before iterating.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class JobFilterOthModle {
    /**
     * Each setter stores the list it is given, not a copy, so later changes the caller makes to
     * that list also show up through the matching getter.
     */
    private List<JobFilterOth> edus;
    private List<JobFilterOth> exps;
    private List<JobFilterOth> natures;
    private List<JobFilterOth> salarys;
    private List<JobFilterOth> scales;
    private List<JobFilterOth> times;

    public List<JobFilterOth> getEdus() {
        return edus;
    }

    public List<JobFilterOth> getExps() {
        return exps;
    }

    public List<JobFilterOth> getNatures() {
        return natures;
    }

    public List<JobFilterOth> getSalarys() {
        return salarys;
    }

    public List<JobFilterOth> getScales() {
        return scales;
    }

    public List<JobFilterOth> getTimes() {
        return times;
    }

    public void setEdus(List<JobFilterOth> edus) {
        this.edus = edus;
    }

    public void setExps(List<JobFilterOth> exps) {
        this.exps = exps;
    }

    public void setNatures(List<JobFilterOth> natures) {
        this.natures = natures;
    }

    public void setSalarys(List<JobFilterOth> salarys) {
        this.salarys = salarys;
    }

    public void setScales(List<JobFilterOth> scales) {
        this.scales = scales;
    }

    public void setTimes(List<JobFilterOth> times) {
        this.times = times;
    }
}
