// Stand-in for Baidu's location SDK and service, over Android's LocationManager: start() asks for
// updates from the GPS provider (the network provider when the option turns GPS off) every scan
// span, and hands each fix to the registered listeners.
package com.baidu.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = option.openGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // Android's own providers feed this stub; Baidu's client gets its fixes from Baidu's
        // location service.
        manager.requestLocationUpdates(provider, option.scanSpan, 0, location -> {
            for (BDLocationListener listener : listeners) {
                listener.onReceiveLocation(new BDLocation(location));
            }
        }, Looper.getMainLooper());
    }
}
