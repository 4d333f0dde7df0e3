/*
 * Supplies the app-wide objects the component injects: the Application and its Context, a Retrofit
 * client with a lenient Gson converter, the REST service built from it, an S3 client with its
 * TransferUtility, and the default SharedPreferences. Providers take earlier ones as parameters.
 * Retrofit feeds FormRestService, credentials feed AmazonS3, and AmazonS3 plus Context feed
 * TransferUtility. Every provider is @Singleton, so the component builds each one once.
 */
package com.fenvarix.handandstonetexas.formcommons.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenvarix.handandstonetexas.formcommons.contants.Globals;
import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {

    /**
     * Set once by the constructor and never replaced; providesContext dereferences it, so it must
     * be non-null.
     */
    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application providesApplication() {
        return application;
    }

    @Provides
    @Singleton
    public Context providesContext() {
        // Uses the application-level context, which is not tied to any activity's lifetime,
        // because the singletons below keep it.
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    public Retrofit providesRetrofit(){
        // The value is in minutes and applies to each of connect, write and read, so one stalled
        // phase can hold a call for up to two minutes before it fails.
        int TIME_OUT =2;
        OkHttpClient.Builder httpClient;

        httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(TIME_OUT, TimeUnit.MINUTES).writeTimeout(TIME_OUT, TimeUnit.MINUTES).
                readTimeout(TIME_OUT, TimeUnit.MINUTES);

        // Lenient mode lets Gson accept slightly malformed JSON from the server instead of
        // throwing.
        Gson gson = new GsonBuilder().setLenient().create();

      // Gson converts request and response bodies, and the RxJava adapter lets FormRestService
      // methods return RxJava types such as Observable.
      return new Retrofit.Builder().client(httpClient.build()).baseUrl("http://bk1.com/")
              .addConverterFactory(GsonConverterFactory.create(gson))
              .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).
                      build();

    }
    
    @Provides
    @Singleton
    public FormRestService providesFormRestService(Retrofit retrofit){
        return retrofit.create(FormRestService.class);
    }

    @Provides
    @Singleton
    public AWSCredentials provAwsCredentials(){
        // Credentials are built from two constants in Globals, and every S3 call made through the
        // client below uses them.
        return new BasicAWSCredentials(Globals.AMAZON_ACCESS_KEY,
                Globals.AMAZON_SECRET_KEY);
    }

    @Provides
    @Singleton
    public AmazonS3 provideAmazonS3(AWSCredentials awsCredentials){
        return new AmazonS3Client(awsCredentials);
    }

    @Provides
    @Singleton
    public TransferUtility provideTransferUtility(AmazonS3 s3, Context context){
        // The transfer helper runs uploads through the shared S3 client and needs a Context, which
        // is why Context is a parameter.
        return  new TransferUtility(s3, context);
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

}
