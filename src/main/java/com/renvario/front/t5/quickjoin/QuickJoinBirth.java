package com.renvario.front.t5.quickjoin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.renvario.front.BaseActivity;
import com.renvario.front.R;

import java.util.Calendar;

public class QuickJoinBirth extends BaseActivity implements DatePicker.OnDateChangedListener {

	DatePicker datePicker;
	Button btnConfirm;

	int year, month, day;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quickjoin_birth);

		initViews();
	}

	/**
	 * Set up views
	 */
	private void initViews(){
		datePicker = findViewById(R.id.datapciker);
		btnConfirm = findViewById(R.id.qucikjoin_btnbirth01);

		Intent intent = getIntent();
		// Missing extras read as 0; a year of 0 means no earlier date was passed in.
		year = intent.getIntExtra("year", 0);
		month = intent.getIntExtra("month", 0);
		day = intent.getIntExtra("day", 0);

		if(year == 0) {
			// The default is 19 years before the current year, on May 15. The month is given as 4
			// because DatePicker months are zero-based.
			year = Calendar.getInstance().get(Calendar.YEAR) - 19;
			month = 5 - 1;
			day = 15;
		} else {
			// Incoming months are 1-based and are converted for the picker.
			month -= 1;
		}
		datePicker.init(year, month, day, this); // Setup a date picker
	}

	/**
	 * Set up a confirm event when birthdate is confirmed
	 */
	public void onClose(View v){
		Intent intent = getIntent();
		intent.putExtra("year", year);
		// The stored month is zero-based; June is held as 5 and returned as 6.
		intent.putExtra("month", month+1);
		intent.putExtra("day", day);
		setResult(RESULT_OK, intent);
		this.finish();
	}

	/**
	 * A callback to handle the birthdate change event in the date picker.
	 * @param datePicker The picker view
	 * @param nYear The current year value
	 * @param nMonth The current month value
	 * @param nDay The current day value
	 */
	@Override
	public void onDateChanged(DatePicker datePicker, int nYear, int nMonth, int nDay) {
		year = nYear;
		month = nMonth;
		day = nDay;
	}

}
