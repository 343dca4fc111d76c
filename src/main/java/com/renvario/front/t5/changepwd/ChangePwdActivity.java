/*
 * Presents a password change screen with three input fields: the first is sent as prePasswd, the
 * second as passwd and the third as passwdConfirm. Text watchers on each field record in
 * fieldFilled whether it holds text, and updateCompleteState uses those flags to show the complete
 * button and pick the keyboard action. Tapping complete compares the trimmed second and third
 * values on the device and sends all three to the server only when they match. A success response
 * closes the screen with a zoom-out transition; any other response puts the server's message in
 * the error view. Back, from the key or the back button, leaves with a right slide.
 */
package com.renvario.front.t5.changepwd;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.kakao.util.helper.log.Logger;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.binding.ChangepwdBinding;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.TrackingConstants;
import com.renvario.front.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class ChangePwdActivity extends BaseActivity {

    ChangepwdBinding binding;
    Context context;
    /**
     * One flag per input field, indexed 0 to 2 in the order mEtChange01 to mEtChange03. Each is
     * true while its field holds at least one character, whitespace included, because the watchers
     * test the raw length rather than the trimmed text.
     */
    boolean fieldFilled[] = new boolean[3];


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // Runs the left-slide entry transition; onBack and onKeyDown use the matching right slide
        // when leaving.
        ActivityTransitions.onLeftSlide( this );

        binding = DataBindingUtil.setContentView( this, R.layout.changepwd_ );
        context = this;

        CommonUtils.setAnalytics( context, TrackingConstants.SCREEN_PWD_CHANGE, TrackingConstants.PWD_CHANGE );

        bindListeners();

    }

    private void bindListeners() {

        // The focus listeners only write log lines: the first field logs when it loses focus, the
        // second and third when they gain it, and none of them changes any state.
        binding.mEtChange01.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b ) {
                if( !b ) {
                    Logger.e( "one" );
                }
            }
        } );
        binding.mEtChange02.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b ) {
                if( b ) {
                    Logger.e( "two" );
                }
            }
        } );
        binding.mEtChange03.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b ) {
                if( b ) {
                    Logger.e( "three" );
                }
            }
        } );

        binding.mEtChange01.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count ) {

            }

            @Override
            public void afterTextChanged(Editable editable ) {

                // The else-if covers the only other case, length 0, so every edit sets the flag;
                // clearing the field sets fieldFilled[0] false, and updateCompleteState then hides
                // the complete button.
                if( editable.length() > 0 ) {
                    fieldFilled[0] = true;
                } else if( editable.length() == 0) {
                    fieldFilled[0] = false;
                }

                updateCompleteState();

            }
        } );
        // Same as the first watcher, but writes slot 1.
        binding.mEtChange02.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count ) {

            }

            @Override
            public void afterTextChanged(Editable editable ) {

                if( editable.length() > 0 ) {
                    fieldFilled[1] = true;
                } else if( editable.length() == 0) {
                    fieldFilled[1] = false;
                }

                updateCompleteState();

            }
        } );
        // Same as the first watcher, but writes slot 2.
        binding.mEtChange03.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count ) {

            }

            @Override
            public void afterTextChanged(Editable editable ) {

                if( editable.length() > 0 ) {
                    fieldFilled[2] = true;
                } else if( editable.length() == 0) {
                    fieldFilled[2] = false;
                }

                updateCompleteState();

            }
        } );

        // Returning false leaves each editor action unconsumed, so the keyboard's default NEXT or
        // DONE behaviour, chosen in updateCompleteState, still applies.
        binding.mEtChange01.setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent ) {
                return false;
            }
        } );
        binding.mEtChange02.setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent ) {
                return false;
            }
        } );
        binding.mEtChange03.setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent ) {
                return false;
            }
        } );

    }

    /**
     * Sends the three trimmed field values as parameters; called only from onComplete, after the
     * second and third values match.
     */
    private void requestPasswordChange() {

        HashMap< String, Object > params = new HashMap<>();
        params.put( "prePasswd", binding.mEtChange01.getText().toString().trim() );
        params.put( "passwd", binding.mEtChange02.getText().toString().trim() );
        params.put( "passwdConfirm", binding.mEtChange03.getText().toString().trim() );

        // The request runs asynchronously through a BidCookieCallback built around the
        // ApiCallback; onFailure does nothing, so a failed request leaves the screen as it was and
        // shows no message.
        ApiClient.getInstance( context ).postMethod( ApiUrls.CHANGE_PWD, params )
                .enqueue( new BidCookieCallback<>( context, new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse( Call< ResponseBody > call, Response< ResponseBody > response ) {

                        try {

                            // The body is read once as a string and used twice: CommonUtils first
                            // judges success, then on failure extracts the resultMessage text for
                            // mTvError. Any exception, including one thrown while reading the
                            // body, is only printed.
                            String value = response.body().string();
                            if( CommonUtils.isSuccess( value ) ) {
                                ActivityTransitions.onZoomOut( ChangePwdActivity.this );
                            } else {
                                binding.mTvError.setVisibility( View.VISIBLE );
                                binding.mTvError.setText( CommonUtils.alertMsg( value, "resultMessage" ) );
                            }

                        } catch( Exception e ) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure( Call< ResponseBody > call, Throwable t ) {
                    }
                } ) );

    }

    /**
     * Runs after every text change. With all three flags true it shows the complete button, hides
     * the error and sets DONE as the IME action. Otherwise it hides the button and sets NEXT, but
     * leaves the error's visibility as it was.
     */
    private void updateCompleteState() {

        if( fieldFilled[0] && fieldFilled[1] && fieldFilled[2] ) {
            binding.mTvComplete.setVisibility( View.VISIBLE );
            binding.mTvError.setVisibility( View.GONE );
            binding.mEtChange01.setImeOptions( EditorInfo.IME_ACTION_DONE );
            binding.mEtChange02.setImeOptions( EditorInfo.IME_ACTION_DONE );
            binding.mEtChange03.setImeOptions( EditorInfo.IME_ACTION_DONE );
        } else {
            binding.mTvComplete.setVisibility( View.GONE );
            binding.mEtChange01.setImeOptions( EditorInfo.IME_ACTION_NEXT );
            binding.mEtChange02.setImeOptions( EditorInfo.IME_ACTION_NEXT );
            binding.mEtChange03.setImeOptions( EditorInfo.IME_ACTION_NEXT );
        }

    }


    //----------
    // Listener
    //----------

    public void onFocus( View view ) {

        // Tapping one of the three label views focuses the matching input field and opens the
        // keyboard on it; any other view id is ignored.
        switch( view.getId() ) {
            case R.id.changepwd_tv01:
                binding.mEtChange01.requestFocus();
                CommonUtils.showKeyboard( context, binding.mEtChange01 );
                break;
            case R.id.changepwd_tv02:
                binding.mEtChange02.requestFocus();
                CommonUtils.showKeyboard( context, binding.mEtChange02 );
                break;
            case R.id.changepwd_tv03:
                binding.mEtChange03.requestFocus();
                CommonUtils.showKeyboard( context, binding.mEtChange03 );
                break;
            default:
                break;
        }

    }

    public void onComplete( View view ) {

        // Both values are trimmed before comparing, so "abc1 " and "abc1" count as equal and the
        // request is sent. A mismatch shows the pwd06 string instead, and no request is made.
        if( !binding.mEtChange02.getText().toString().trim().equals( binding.mEtChange03.getText().toString().trim() ) ) {
            binding.mTvError.setVisibility( View.VISIBLE );
            binding.mTvError.setText( getString( R.string.pwd06 ) );
        }
        else {
            requestPasswordChange();
        }

    }

    public void onBack( View view ) {
        ActivityTransitions.onRightSlide( this );
    }

    /**
     * The back key is consumed by returning true and leaves with the same right slide as onBack;
     * other keys get the default handling.
     */
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {

        switch( keyCode ) {
            case KeyEvent.KEYCODE_BACK:
                ActivityTransitions.onRightSlide( this );
                return true;
            default:
                return super.onKeyDown( keyCode, event );
        }

    }

}
