/*
 * Holds a geocoding response and extracts a city name from it: getCityName walks every result and
 * every address component and takes the long_name of a component typed "locality", falling back to
 * a localized unknown label.
 */
package com.obdevex.buer.model.domain.response;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;

import java.util.ArrayList;
import java.util.List;

public class GoogleLocationResult {

    private static final String TYPE_CITY = "locality";

    private String status;
    private List<Result> results;

    {
        results = new ArrayList<>();
    }

    private boolean isResponseOk() {
        return "OK".equals(status);
    }

    public String getCityName() {
        String cityName = null;
        for (Result result : results) {
            for (Result.AddressComponent addressComp : result.address_components) {
                for (String type : addressComp.types) {
                    if (TYPE_CITY.equals(type)) {
                        // There is no break, so the last matching component across all results
                        // wins; e.g. localities A then B give B.
                        cityName = addressComp.long_name;
                    }
                }
            }
        }
        if (cityName == null) {
            cityName = App.getStr(R.string.unknown_earth);
        }
        return cityName;
    }

    public static class Result {
        private List<AddressComponent> address_components;
        public List<String> types;

        {
            address_components = new ArrayList<>();
            types = new ArrayList<>();
        }

        public static class AddressComponent {
            private String long_name;
            private List<String> types;

            {
                types = new ArrayList<>();
            }
        }
    }

}
