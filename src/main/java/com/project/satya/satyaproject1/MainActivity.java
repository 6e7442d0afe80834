/*
 * Computes a gratuity amount from salary, DA allowance and years and months of service entered on
 * one screen, and shows it. onCreate binds the views and installs two click listeners that share
 * the activity's numeric fields. Calculate parses the inputs into those fields, counts more than
 * six extra months as a full year, applies the formula, caps the result and reveals the result
 * views and reset button. Reset clears the inputs, zeroes the shared fields and hides those views
 * again.
 */
package com.project.satya.satyaproject1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {
    EditText salary;
    EditText da_Allownce;
    EditText years;
    EditText months;
    Button calculate;
    Button reset;
    TextView total_Gratuity;
    TextView your_Gratuity;

    /**
     * Last parsed inputs and result, shared by both listeners; they persist between calculate
     * clicks until reset zeroes them.
     */
    int year = 0;
    int month = 0;
    int income = 0;
    int da = 0;
    long gratuity = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        salary = (EditText) findViewById(R.id.salary);
        da_Allownce = (EditText) findViewById(R.id.da_allownce);
        years = (EditText) findViewById(R.id.years);
        months = (EditText) findViewById(R.id.months);
        calculate = (Button) findViewById(R.id.calculate);
        total_Gratuity = (TextView) findViewById(R.id.gratuity);
        your_Gratuity = (TextView) findViewById(R.id.yourGratuity);
        reset = (Button) findViewById(R.id.reset);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty input is skipped, so its field keeps whatever value an earlier
                // calculate stored, or 0 after a reset.
                if (!months.getText().toString().equals("")) {
                    month = Integer.parseInt(months.getText().toString());
                }
                if (!salary.getText().toString().equals("")) {
                    income = Integer.parseInt(salary.getText().toString());
                }
                if (!da_Allownce.getText().toString().equals("")) {
                    da = Integer.parseInt(da_Allownce.getText().toString());
                }
                if (!years.getText().toString().equals("")) {
                    year = Integer.parseInt(years.getText().toString());
                }

                Log.i("salary is ", salary.getText().toString());
                Log.i("da_Allownce is ", da_Allownce.getText().toString());
                Log.i("years are ", years.getText().toString());
                Log.i("months are ", months.getText().toString());

                // More than six months of service counts as a full year
                int serviceYears = year;
                // Exactly six months does not round up. For example, salary 26000, DA 0, 5 years
                // and 7 months gives 6 service years, and 26000 * 15 * 6 / 26 = 90000 after the
                // long multiplication and integer division.
                if (month > 6) {

                    serviceYears = year + 1;

                }

                // 15 days of (salary + DA) per year of service, on a 26-day month
                gratuity = ((long) income + da) * 15 * serviceYears / 26;

                Log.i("gratuity is ", "" + gratuity);
                // Any computed amount above 1000000 is displayed as 1000000.
                if (gratuity > 1000000) {
                    gratuity = 1000000;
                }
                Log.i("gratuity is ", "" + gratuity);

                // These views are shown here and hidden again only by reset.
                your_Gratuity.setVisibility(View.VISIBLE);
                total_Gratuity.setVisibility(View.VISIBLE);
                reset.setVisibility(View.VISIBLE);

                total_Gratuity.setText(Long.toString(gratuity));

            }
        });


        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                salary.setText("");
                da_Allownce.setText("");
                years.setText("");
                months.setText("");
                total_Gratuity.setText("");
                // Zeroing the fields matters because empty inputs would otherwise reuse the old
                // values on the next calculate.
                gratuity = 0;
                income = 0;
                da = 0;
                year = 0;
                month = 0;

                total_Gratuity.setVisibility(View.GONE);
                your_Gratuity.setVisibility(View.GONE);
                reset.setVisibility(View.GONE);

            }
        });


    }

}
