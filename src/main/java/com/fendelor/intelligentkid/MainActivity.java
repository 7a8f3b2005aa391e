package com.fendelor.intelligentkid;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class MainActivity extends AppCompatActivity {


    private boolean boyOrGirl; //store if the user is a boy or girl
    private SoundPlayer sound; //make the sound

    //Hold the users
    FirebaseDatabase database;
    DatabaseReference users;

    //the sign in and sign up buttons

    Button btnSignIn,btnSignUp;

    //the sign in layout vars

    EditText editUser,editPassword;//the users edit text

    EditText editNewUser,editNewEmail,editNewPassword;//the sign up layout vars

    //a database key cannot hold these characters, so no user name can ('/' would lead below one)
    private static final String KEY_FORBIDDEN = ".*[.#$\\[\\]/].*";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        sound = new SoundPlayer(this);//initializing the sound of the program

        boyOrGirl  = getIntent().getExtras().getBoolean("boy");//getting the gender passed by the previous activity

        //initializing the firebase and the user reference
        database = FirebaseDatabase.getInstance();
        users = database.getReference("Users");


        //get the ids

        //The edit text ids from the layout xml files are loaded

        editUser = findViewById(R.id.editUserName);
        editPassword = findViewById(R.id.editPassword);
        btnSignIn = findViewById(R.id.btn_sign_in);
        btnSignUp = findViewById(R.id.btn_sign_up);

        //Event for button
        btnSignUp.setOnClickListener(new View.OnClickListener() {

            /**
             * When this button is clicked a new callback will be made to start showing a new dialog
             * @param v this is the view for the button
             */
            @Override
            public void onClick(View v) {

                //making some sound for the page whenever the register button is clicked by the
                //user

                sound.playSoundClick();

                //calling the method showSignUpDiloag which will show a sign up dialog
                showSignUpDialog();
            }
        });

        btnSignIn.setOnClickListener(new View.OnClickListener() {

            /**
             * When this button is clicked, the sign in callback method will be called and will carry out
             * sign in to the user
             * @param v this is the view of the sign in button of the user
             */
            @Override
            public void onClick(View v) {

                //sound of the login button
                sound.playSoundClick();

                signIn(editUser.getText().toString(),editPassword.getText().toString());

            }
        });


    }

    /**
     * This method performs the login logic by taking the parameters
     * @param user the vairable of the user to try to log in
     * @param pwd the password for the user
     */
    private void signIn(final String user, final String pwd) {

        if(user.matches(KEY_FORBIDDEN)){

            Toast.makeText(MainActivity.this, "User does not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        //only this user's record is read, and it holds the password's hash alone
        users.child(user).addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if(dataSnapshot.exists()){

                    //an empty user name is rejected
                    if(!user.isEmpty()){

                        User login = dataSnapshot.getValue(User.class);
                        if(User.checkPassword(login.getPassword(), pwd)){

                            if(boyOrGirl){

                                Intent home = new Intent(MainActivity.this,SubjectSelectionBoy.class);
                                Common.currentUser = login;
                                startActivity(home);

                            }else{

                                Intent home = new Intent(MainActivity.this,SelectSubject.class);
                                Common.currentUser = login;
                                startActivity(home);


                            }

                        }else{

                            Toast.makeText(MainActivity.this, "Wrong password", Toast.LENGTH_SHORT).show();

                        }

                    }else{


                        Toast.makeText(MainActivity.this, "Please enter your user name", Toast.LENGTH_SHORT).show();
                    }


                }else{

                    Toast.makeText(MainActivity.this, "User does not exist", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

                Toast.makeText(MainActivity.this, "Sign in failed, please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * This method will move you back to the main menu of the user's gender
     * @param v this is the view for the back button
     */
    public void BackToBoyOrGirl(View v){

        //playing the click of the word
        sound.playSoundClick();

        boyOrGirl  = getIntent().getExtras().getBoolean("boy");

        if(boyOrGirl){

            startActivity(new Intent(MainActivity.this, MainMenuAlphaBoy.class));


        }else{

            startActivity(new Intent(MainActivity.this, MainMenuAlpha.class));
        }
    }

    private void showSignUpDialog(){

        //Allowing the user to create a new AlertDialog by initializing the context which in this case
        //is MainActivity.this, and changing it as he likes
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);

        //setting the dialog title
        alertDialog.setTitle("Sign Up");
        alertDialog.setMessage("Please fill all the fields\nwith appropriate information");

        //creating an inflater for the alert dialog
        LayoutInflater inflater = this.getLayoutInflater();

        //getting the signup layout to be presented in the dialog

        View sign_up_layout = inflater.inflate(R.layout.sign_up_layout,null);

        //Initializing the edit text common variables

        editNewUser = sign_up_layout.findViewById(R.id.editNewUserName);
        editNewEmail = sign_up_layout.findViewById(R.id.editNewEmailAddress);
        editNewPassword = sign_up_layout.findViewById(R.id.editNewPassword);

        //setting the sign_up layout as the alertdialog view

        alertDialog.setView(sign_up_layout);

        //set the icon for the dialog
        alertDialog.setIcon(R.drawable.ic_account_circle_black_24dp);

        //The negative button which is no meaning if the user will click no then something is needed
        // to cancel the dialog

        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {

            /**
             * When this button is clicked, the onclick method will be called and it will cancel
             * the dialog (close the current dialog)
             * @param dialog this is the dialog interface that is being used in the program
             * @param which this is the which will identify the button to know which one was clicked
             */
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //sound of clicking the button
                sound.playSoundClick();

                dialog.dismiss();

            }
        });

        //setting yes button

        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                sound.playSoundClick();

                User user = new User(editNewUser.getText().toString(),User.hashPassword(editNewPassword.getText().toString()),
                        editNewEmail.getText().toString());

                //an empty name would stand for all the users, and some characters for none
                if(user.getUserName().isEmpty() || user.getUserName().matches(KEY_FORBIDDEN)){

                    Toast.makeText(MainActivity.this, "Please enter a user name without . # $ [ ] /", Toast.LENGTH_SHORT).show();
                    return;
                }

                //checking if user exists already or not

                users.child(user.getUserName()).addListenerForSingleValueEvent(new ValueEventListener() {

                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                       if(dataSnapshot.exists()){

                           Toast.makeText(MainActivity.this, "User already exists!", Toast.LENGTH_SHORT).show();

                       }else{

                           users.child(user.getUserName()).setValue(user);
                           Toast.makeText(MainActivity.this, "User registration success!", Toast.LENGTH_SHORT).show();

                       }


                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                        Toast.makeText(MainActivity.this, "Sign up failed, please try again", Toast.LENGTH_SHORT).show();
                    }
                });

                dialog.dismiss();
            }
        });

        //finally showing some things for the alertdialog

        alertDialog.show();
    }

    /*
      Ovveride the back button in the android phone, user can not go back using them, instead use
      the back button available in the layout
       */
    @Override
    public void onBackPressed() {

    }

}
