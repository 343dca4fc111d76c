/*
 * Receives Retrofit results: successful responses, or failures with a throwable.
 */
package com.renvario.front.api;

import retrofit2.Call;
import retrofit2.Response;

public interface ApiCallback<T> {
    void onResponse(Call<T> call, Response<T> response);
    void onFailure(Call<T> call, Throwable t);
}
