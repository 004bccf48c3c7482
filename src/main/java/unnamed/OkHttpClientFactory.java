package unnamed;

import androidx.annotation.NonNull;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestClient;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory {
    @NonNull
    public static OkHttpClient getDefaultClient(IRequestClient iRequestClient) {
        // The client configured in EasyConfig, whatever request client is passed in.
        return EasyConfig.getInstance().getClient();
    }
}
