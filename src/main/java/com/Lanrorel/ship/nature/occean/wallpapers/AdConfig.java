/*
 * A plain holder for six string values and five long values. Each field is public, and its getter
 * and setter read and write that same field directly, so both ways of access always see the same
 * value. Strings start as null and longs as 0 until something sets them.
 */
package com.Lanrorel.ship.nature.occean.wallpapers;

public class AdConfig
{
    /**
     * No setter here checks, trims or converts what it receives, so null strings and negative or
     * zero longs are stored exactly as given.
     */
    public String principal;
    public String newcomers;
    public long twentieth;
    public long pipes;
    public long replace;
    public long deepesh;
    public long resolving;
    public String viewpoint;
    public String sponsoring;
    public String computed;
    public String buyers;

    /**
     * Each accessor pair is a straight read or write of the matching field with no side effects,
     * so calls can come in any order.
     */
    public String getPrincipal() {
        return principal;
    }
    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getNewcomers() {
        return newcomers;
    }
    public void setNewcomers(String newcomers) {
        this.newcomers = newcomers;
    }

    public long getTwentieth() {
        return twentieth;
    }
    public void setTwentieth(long twentieth) {
        this.twentieth = twentieth;
    }

    public long getPipes() {
        return pipes;
    }
    public void setPipes(long pipes) {
        this.pipes = pipes;
    }

    public long getReplace() {
        return replace;
    }
    public void setReplace(long replace) {
        this.replace = replace;
    }

    public long getDeepesh() {
        return deepesh;
    }
    public void setDeepesh(long deepesh) {
        this.deepesh = deepesh;
    }

    public long getResolving() {
        return resolving;
    }
    public void setResolving(long resolving) {
        this.resolving = resolving;
    }

    public String getViewpoint() {
        return viewpoint;
    }
    public void setViewpoint(String viewpoint) {
        this.viewpoint = viewpoint;
    }

    public String getSponsoring() {
        return sponsoring;
    }
    public void setSponsoring(String sponsoring) {
        this.sponsoring = sponsoring;
    }

    public String getComputed() {
        return computed;
    }
    public void setComputed(String computed) {
        this.computed = computed;
    }

    public String getBuyers() {
        return buyers;
    }
    public void setBuyers(String buyers) {
        this.buyers = buyers;
    }


}
