// Stand-in for HMS location's activity recognition service (HMS is not served): keeps the last status reported.
package com.huawei.location.activity;

public final class RiemannSoftArService {
    private static final RiemannSoftArService INSTANCE = new RiemannSoftArService();

    public int status;
    public int movement;

    public static RiemannSoftArService getInstance() {
        return INSTANCE;
    }

    public void onStatusChanged(int status, int movement) {
        this.status = status;
        this.movement = movement;
    }
}
