/*
 * Looks up fixed numeric values from two hard-coded tables: an integer price keyed by a type and
 * an index, and a double point value keyed by a type and a col count. Callers reach both through
 * the one shared instance created when the class loads. Neither method reads or writes any field,
 * so the lookups share no state and need no call order. They give the same answer for the same
 * arguments on every call. Each table is an if-else chain in which at most one branch can match,
 * and any pair not listed falls through to zero.
 */
package com.solriria.engine;

/**
 * Carries no instance fields, only the static shared instance, so one object serves every caller
 * and nothing a caller does can change a later result. Both methods return plain values rather
 * than storing anything, so editing one table entry changes only the result for that exact key.
 * Adding a key means adding one more else-if branch. Every condition tests exact equality on a
 * distinct pair, so where a new branch sits in the chain does not change which one wins, as long
 * as its pair is not already listed.
 */
public class LevelManager {
    /**
     * Built once during class initialization, before any caller can read it, and held in a final
     * field so the reference cannot be reassigned. The field is public, so callers may use
     * LevelManager.INSTANCE directly or call getInstance, and both give the same object. The
     * instance holds no data of its own, so creating it eagerly costs one small allocation and
     * needs no lazy null check or locking on first use.
     */
    public static final LevelManager INSTANCE = new LevelManager();

    /**
     * Returns the eagerly created INSTANCE with no null check or locking, which is enough because
     * the field is assigned during class initialization and never changes afterwards. Every call
     * hands back the identical object, so comparing two results with == is true, and holding on to
     * the result is the same as calling this again each time.
     */
    public static LevelManager getInstance() { return INSTANCE; }

    //심볼별 포인트 적용
    public int getPriceByType(int type, int i){
        // Starts at 0, so any pair not matched below returns 0. That covers type 2, negative
        // types, types above 3, type 0 with i outside 0..13 and type 1 with i outside 0..11. For
        // type 0 the price cycles with period seven and equals i modulo 7, so i=9 gives 2 and i=13
        // gives 6. For type 1, i=0 and i=1 both give 10, and from i=1 on the price is i+9, so i=5
        // gives 14 and i=11 gives 20.
        int price = 0;
        // Branches are tested top to bottom and the first true condition sets the price. Every
        // condition pins a distinct type and i, so no two can both match and reordering them would
        // not alter results. The last branch checks only type 3 and ignores i, so type 3 returns
        // 17 for any i, including negative or very large values. Type 0 with i 0 or 7 returns 0,
        // the same value an unmapped pair gets.
        if(type==0&&i==0) price = 0;
        else if(type==0&&i==1) price = 1;
        else if(type==0&&i==2) price = 2;
        else if(type==0&&i==3) price = 3;
        else if(type==0&&i==4) price = 4;
        else if(type==0&&i==5) price = 5;
        else if(type==0&&i==6) price = 6;
        else if(type==0&&i==7) price = 0;
        else if(type==0&&i==8) price = 1;
        else if(type==0&&i==9) price = 2;
        else if(type==0&&i==10) price = 3;
        else if(type==0&&i==11) price = 4;
        else if(type==0&&i==12) price = 5;
        else if(type==0&&i==13) price = 6;
        else if(type==1&&i==0) price = 10;
        else if(type==1&&i==1) price = 10;
        else if(type==1&&i==2) price = 11;
        else if(type==1&&i==3) price = 12;
        else if(type==1&&i==4) price = 13;
        else if(type==1&&i==5) price = 14;
        else if(type==1&&i==6) price = 15;
        else if(type==1&&i==7) price = 16;
        else if(type==1&&i==8) price = 17;
        else if(type==1&&i==9) price = 18;
        else if(type==1&&i==10) price = 19;
        else if(type==1&&i==11) price = 20;
        else if(type==3) price = 17;
        // The result is one of the listed constants or the default 0, never computed by arithmetic
        // on the arguments, so no input can overflow or throw here. A caller cannot tell a listed
        // 0 (type 0 with i 0 or 7) from an unmapped pair by this value alone. If that distinction
        // matters, the caller has to check the type and i ranges itself before calling.
        return price;
    }

    //심볼별 점수 적용
    public double getSymbolPoint(int type , int col){
        // Starts at 0 and at most one branch adds to it, so the result equals the table entry for
        // the pair, or 0.0 when the pair is missing. Every entry is a whole number, so the double
        // return carries no fractional part. For example, type 2 with col 4 adds 35 and returns
        // 35.0, and type 28 with col 2 returns 3.0. Type 3 with col 2 matches nothing, because the
        // type 3 group starts at col 3, and it returns 0.0.
        double pointUP=0;
        // Entries are grouped by type, with col running from 2 to 5, and col values outside that
        // range give 0. Some groups start at col 3 or col 4, so smaller cols score nothing for
        // those types. Types 8 to 27, 36, 46, 56 and 57, 68 and 69, 81 and 82, 95 and 96, 110 and
        // 111, and 126 and 127 have no entries and also give 0, as does any type above 158. The
        // trailing //1 to //7 marks number the first seven groups. Type 0 climbs 2, 5, 10, 25, and
        // the largest entry is 10000, for type 158 with col 5.
        if(type==0&&col==2){ pointUP+=2;}    //1
        else if(type==0&&col==3){ pointUP+=5;}
        else if(type==0&&col==4){ pointUP+=10;}
        else if(type==0&&col==5){ pointUP+=25;}

        else if(type==1&&col==2){ pointUP+=3;}    //2
        else if(type==1&&col==3){ pointUP+=7;}
        else if(type==1&&col==4){ pointUP+=15;}
        else if(type==1&&col==5){ pointUP+=45;}

        else if(type==2&&col==2){ pointUP+=4;}  //3
        else if(type==2&&col==3){ pointUP+=9;}
        else if(type==2&&col==4){ pointUP+=35;}
        else if(type==2&&col==5){ pointUP+=80;}

        else if(type==3&&col==3){ pointUP+=10;} //4
        else if(type==3&&col==4){ pointUP+=40;}
        else if(type==3&&col==5){ pointUP+=100;}

        else if(type==4&&col==3){ pointUP+=50;} //5
        else if(type==4&&col==4){ pointUP+=75;}
        else if(type==4&&col==5){ pointUP+=170;}

        else if(type==5&&col==3){ pointUP+=100;} //6
        else if(type==5&&col==4){ pointUP+=150;}
        else if(type==5&&col==5){ pointUP+=220;}

        else if(type==6&&col==4){ pointUP+=200;} //7
        else if(type==6&&col==5){ pointUP+=300;}

        else if(type==7&&col==4){ pointUP+=350;}
        else if(type==7&&col==5){ pointUP+=500;}

        else if(type==28&&col==2){ pointUP+=3;}
        else if(type==28&&col==3){ pointUP+=5;}
        else if(type==28&&col==4){ pointUP+=12;}
        else if(type==28&&col==5){ pointUP+=30;}

        else if(type==29&&col==2){ pointUP+=5;}
        else if(type==29&&col==3){ pointUP+=7;}
        else if(type==29&&col==4){ pointUP+=15;}
        else if(type==29&&col==5){ pointUP+=35;}

        else if(type==30&&col==2){ pointUP+=6;}
        else if(type==30&&col==3){ pointUP+=10;}
        else if(type==30&&col==4){ pointUP+=45;}
        else if(type==30&&col==5){ pointUP+=85;}

        else if(type==31&&col==3){ pointUP+=20;}
        else if(type==31&&col==4){ pointUP+=45;}
        else if(type==31&&col==5){ pointUP+=120;}

        else if(type==32&&col==3){ pointUP+=60;}
        else if(type==32&&col==4){ pointUP+=85;}
        else if(type==32&&col==5){ pointUP+=200;}

        else if(type==33&&col==3){ pointUP+=110;}
        else if(type==33&&col==4){ pointUP+=170;}
        else if(type==33&&col==5){ pointUP+=240;}

        else if(type==34&&col==3){ pointUP+=250;}
        else if(type==34&&col==4){ pointUP+=350;}
        else if(type==34&&col==5){ pointUP+=600;}

        else if(type==35&&col==4){ pointUP+=400;}
        else if(type==35&&col==5){ pointUP+=700;}


        else if(type==37&&col==2){ pointUP+=4;}
        else if(type==37&&col==3){ pointUP+=6;}
        else if(type==37&&col==4){ pointUP+=15;}
        else if(type==37&&col==5){ pointUP+=35;}

        else if(type==38&&col==2){ pointUP+=7;}
        else if(type==38&&col==3){ pointUP+=10;}
        else if(type==38&&col==4){ pointUP+=45;}
        else if(type==38&&col==5){ pointUP+=95;}

        else if(type==39&&col==2){ pointUP+=8;}
        else if(type==39&&col==3){ pointUP+=30;}
        else if(type==39&&col==4){ pointUP+=55;}
        else if(type==39&&col==5){ pointUP+=140;}

        else if(type==40&&col==3){ pointUP+=50;}
        else if(type==40&&col==4){ pointUP+=75;}
        else if(type==40&&col==5){ pointUP+=200;}

        else if(type==41&&col==3){ pointUP+=100;}
        else if(type==41&&col==4){ pointUP+=125;}
        else if(type==41&&col==5){ pointUP+=300;}

        else if(type==42&&col==4){ pointUP+=250;}
        else if(type==42&&col==5){ pointUP+=500;}

        else if(type==43&&col==4){ pointUP+=350;}
        else if(type==43&&col==5){ pointUP+=700;}

        else if(type==44&&col==4){ pointUP+=450;}
        else if(type==44&&col==5){ pointUP+=800;}

        else if(type==45&&col==4){ pointUP+=550;}
        else if(type==45&&col==5){ pointUP+=1000;}


        else if(type==47&&col==2){ pointUP+=5;}
        else if(type==47&&col==3){ pointUP+=7;}
        else if(type==47&&col==4){ pointUP+=20;}
        else if(type==47&&col==5){ pointUP+=40;}

        else if(type==48&&col==2){ pointUP+=7;}
        else if(type==48&&col==3){ pointUP+=12;}
        else if(type==48&&col==4){ pointUP+=50;}
        else if(type==48&&col==5){ pointUP+=100;}

        else if(type==49&&col==3){ pointUP+=35;}
        else if(type==49&&col==4){ pointUP+=75;}
        else if(type==49&&col==5){ pointUP+=150;}

        else if(type==50&&col==3){ pointUP+=55;}
        else if(type==50&&col==4){ pointUP+=125;}
        else if(type==50&&col==5){ pointUP+=220;}

        else if(type==51&&col==4){ pointUP+=180;}
        else if(type==51&&col==5){ pointUP+=310;}

        else if(type==52&&col==4){ pointUP+=210;}
        else if(type==52&&col==5){ pointUP+=540;}

        else if(type==53&&col==4){ pointUP+=500;}
        else if(type==53&&col==5){ pointUP+=750;}

        else if(type==54&&col==4){ pointUP+=600;}
        else if(type==54&&col==5){ pointUP+=900;}

        else if(type==55&&col==4){ pointUP+=800;}
        else if(type==55&&col==5){ pointUP+=1200;}


        else if(type==58&&col==2){ pointUP+=5;}
        else if(type==58&&col==3){ pointUP+=8;}
        else if(type==58&&col==4){ pointUP+=25;}
        else if(type==58&&col==5){ pointUP+=45;}

        else if(type==59&&col==2){ pointUP+=8;}
        else if(type==59&&col==3){ pointUP+=15;}
        else if(type==59&&col==4){ pointUP+=55;}
        else if(type==59&&col==5){ pointUP+=120;}

        else if(type==60&&col==3){ pointUP+=25;}
        else if(type==60&&col==4){ pointUP+=75;}
        else if(type==60&&col==5){ pointUP+=180;}

        else if(type==61&&col==3){ pointUP+=45;}
        else if(type==61&&col==4){ pointUP+=95;}
        else if(type==61&&col==5){ pointUP+=240;}

        else if(type==62&&col==3){ pointUP+=65;}
        else if(type==62&&col==4){ pointUP+=130;}
        else if(type==62&&col==5){ pointUP+=330;}

        else if(type==63&&col==3){ pointUP+=75;}
        else if(type==63&&col==4){ pointUP+=210;}
        else if(type==63&&col==5){ pointUP+=500;}

        else if(type==64&&col==4){ pointUP+=250;}
        else if(type==64&&col==5){ pointUP+=750;}

        else if(type==65&&col==4){ pointUP+=480;}
        else if(type==65&&col==5){ pointUP+=950;}

        else if(type==66&&col==4){ pointUP+=650;}
        else if(type==66&&col==5){ pointUP+=1200;}

        else if(type==67&&col==4){ pointUP+=900;}
        else if(type==67&&col==5){ pointUP+=1500;}

        else if(type==70&&col==2){ pointUP+=6;}
        else if(type==70&&col==3){ pointUP+=8;}
        else if(type==70&&col==4){ pointUP+=25;}
        else if(type==70&&col==5){ pointUP+=50;}

        else if(type==71&&col==2){ pointUP+=7;}
        else if(type==71&&col==3){ pointUP+=18;}
        else if(type==71&&col==4){ pointUP+=60;}
        else if(type==71&&col==5){ pointUP+=110;}

        else if(type==72&&col==3){ pointUP+=30;}
        else if(type==72&&col==4){ pointUP+=70;}
        else if(type==72&&col==5){ pointUP+=210;}

        else if(type==73&&col==3){ pointUP+=50;}
        else if(type==73&&col==4){ pointUP+=125;}
        else if(type==73&&col==5){ pointUP+=300;}

        else if(type==74&&col==3){ pointUP+=85;}
        else if(type==74&&col==4){ pointUP+=320;}
        else if(type==74&&col==5){ pointUP+=500;}

        else if(type==75&&col==3){ pointUP+=120;}
        else if(type==75&&col==4){ pointUP+=450;}
        else if(type==75&&col==5){ pointUP+=650;}

        else if(type==76&&col==3){ pointUP+=200;}
        else if(type==76&&col==4){ pointUP+=550;}
        else if(type==76&&col==5){ pointUP+=850;}

        else if(type==77&&col==4){ pointUP+=750;}
        else if(type==77&&col==5){ pointUP+=1100;}

        else if(type==78&&col==4){ pointUP+=900;}
        else if(type==78&&col==5){ pointUP+=1300;}

        else if(type==79&&col==4){ pointUP+=1000;}
        else if(type==79&&col==5){ pointUP+=1700;}

        else if(type==80&&col==4){ pointUP+=1500;}
        else if(type==80&&col==5){ pointUP+=2000;}


        else if(type==83&&col==2){ pointUP+=6;}
        else if(type==83&&col==3){ pointUP+=9;}
        else if(type==83&&col==4){ pointUP+=30;}
        else if(type==83&&col==5){ pointUP+=55;}

        else if(type==84&&col==2){ pointUP+=8;}
        else if(type==84&&col==3){ pointUP+=15;}
        else if(type==84&&col==4){ pointUP+=65;}
        else if(type==84&&col==5){ pointUP+=100;}

        else if(type==85&&col==3){ pointUP+=20;}
        else if(type==85&&col==4){ pointUP+=150;}
        else if(type==85&&col==5){ pointUP+=250;}

        else if(type==86&&col==3){ pointUP+=45;}
        else if(type==86&&col==4){ pointUP+=270;}
        else if(type==86&&col==5){ pointUP+=400;}

        else if(type==87&&col==3){ pointUP+=60;}
        else if(type==87&&col==4){ pointUP+=300;}
        else if(type==87&&col==5){ pointUP+=500;}

        else if(type==88&&col==3){ pointUP+=85;}
        else if(type==88&&col==4){ pointUP+=450;}
        else if(type==88&&col==5){ pointUP+=750;}

        else if(type==89&&col==3){ pointUP+=100;}
        else if(type==89&&col==4){ pointUP+=550;}
        else if(type==89&&col==5){ pointUP+=900;}

        else if(type==90&&col==4){ pointUP+=700;}
        else if(type==90&&col==5){ pointUP+=1100;}

        else if(type==91&&col==4){ pointUP+=800;}
        else if(type==91&&col==5){ pointUP+=1300;}

        else if(type==92&&col==4){ pointUP+=950;}
        else if(type==92&&col==5){ pointUP+=1500;}

        else if(type==93&&col==4){ pointUP+=1000;}
        else if(type==93&&col==5){ pointUP+=1900;}

        else if(type==94&&col==4){ pointUP+=1800;}
        else if(type==94&&col==5){ pointUP+=2500;}


        else if(type==97&&col==2){ pointUP+=9;}
        else if(type==97&&col==3){ pointUP+=13;}
        else if(type==97&&col==4){ pointUP+=45;}
        else if(type==97&&col==5){ pointUP+=75;}

        else if(type==98&&col==2){ pointUP+=12;}
        else if(type==98&&col==3){ pointUP+=20;}
        else if(type==98&&col==4){ pointUP+=70;}
        else if(type==98&&col==5){ pointUP+=120;}

        else if(type==99&&col==3){ pointUP+=35;}
        else if(type==99&&col==4){ pointUP+=90;}
        else if(type==99&&col==5){ pointUP+=230;}

        else if(type==100&&col==3){ pointUP+=48;}
        else if(type==100&&col==4){ pointUP+=110;}
        else if(type==100&&col==5){ pointUP+=350;}

        else if(type==101&&col==3){ pointUP+=55;}
        else if(type==101&&col==4){ pointUP+=160;}
        else if(type==101&&col==5){ pointUP+=450;}

        else if(type==102&&col==3){ pointUP+=85;}
        else if(type==102&&col==4){ pointUP+=200;}
        else if(type==102&&col==5){ pointUP+=720;}

        else if(type==103&&col==3){ pointUP+=100;}
        else if(type==103&&col==4){ pointUP+=360;}
        else if(type==103&&col==5){ pointUP+=900;}

        else if(type==104&&col==3){ pointUP+=150;}
        else if(type==104&&col==4){ pointUP+=550;}
        else if(type==104&&col==5){ pointUP+=1200;}

        else if(type==105&&col==4){ pointUP+=750;}
        else if(type==105&&col==5){ pointUP+=1500;}

        else if(type==106&&col==4){ pointUP+=850;}
        else if(type==106&&col==5){ pointUP+=1800;}

        else if(type==107&&col==4){ pointUP+=1100;}
        else if(type==107&&col==5){ pointUP+=2200;}

        else if(type==108&&col==4){ pointUP+=1600;}
        else if(type==108&&col==5){ pointUP+=2700;}

        else if(type==109&&col==4){ pointUP+=2400;}
        else if(type==109&&col==5){ pointUP+=3000;}


        else if(type==112&&col==2){ pointUP+=10;}
        else if(type==112&&col==3){ pointUP+=20;}
        else if(type==112&&col==4){ pointUP+=50;}
        else if(type==112&&col==5){ pointUP+=100;}

        else if(type==113&&col==2){ pointUP+=15;}
        else if(type==113&&col==3){ pointUP+=20;}
        else if(type==113&&col==4){ pointUP+=50;}
        else if(type==113&&col==5){ pointUP+=100;}

        else if(type==114&&col==3){ pointUP+=45;}
        else if(type==114&&col==4){ pointUP+=85;}
        else if(type==114&&col==5){ pointUP+=500;}

        else if(type==115&&col==3){ pointUP+=55;}
        else if(type==115&&col==4){ pointUP+=150;}
        else if(type==115&&col==5){ pointUP+=800;}

        else if(type==116&&col==3){ pointUP+=75;}
        else if(type==116&&col==4){ pointUP+=220;}
        else if(type==116&&col==5){ pointUP+=1000;}

        else if(type==117&&col==3){ pointUP+=110;}
        else if(type==117&&col==4){ pointUP+=370;}
        else if(type==117&&col==5){ pointUP+=1500;}

        else if(type==118&&col==3){ pointUP+=125;}
        else if(type==118&&col==4){ pointUP+=580;}
        else if(type==118&&col==5){ pointUP+=1900;}

        else if(type==119&&col==3){ pointUP+=140;}
        else if(type==119&&col==4){ pointUP+=670;}
        else if(type==119&&col==5){ pointUP+=2200;}

        else if(type==120&&col==3){ pointUP+=155;}
        else if(type==120&&col==4){ pointUP+=780;}
        else if(type==120&&col==5){ pointUP+=2500;}

        else if(type==121&&col==4){ pointUP+=950;}
        else if(type==121&&col==5){ pointUP+=3100;}

        else if(type==122&&col==4){ pointUP+=1100;}
        else if(type==122&&col==5){ pointUP+=3500;}

        else if(type==123&&col==4){ pointUP+=1600;}
        else if(type==123&&col==5){ pointUP+=4200;}

        else if(type==124&&col==4){ pointUP+=2400;}
        else if(type==124&&col==5){ pointUP+=4500;}

        else if(type==125&&col==4){ pointUP+=3800;}
        else if(type==125&&col==5){ pointUP+=5000;}



        else if(type==128&&col==2){ pointUP+=12;}
        else if(type==128&&col==3){ pointUP+=25;}
        else if(type==128&&col==4){ pointUP+=75;}
        else if(type==128&&col==5){ pointUP+=150;}

        else if(type==129&&col==2){ pointUP+=15;}
        else if(type==129&&col==3){ pointUP+=35;}
        else if(type==129&&col==4){ pointUP+=120;}
        else if(type==129&&col==5){ pointUP+=300;}

        else if(type==130&&col==2){ pointUP+=20;}
        else if(type==130&&col==3){ pointUP+=65;}
        else if(type==130&&col==4){ pointUP+=220;}
        else if(type==130&&col==5){ pointUP+=550;}

        else if(type==131&&col==3){ pointUP+=85;}
        else if(type==131&&col==4){ pointUP+=450;}
        else if(type==131&&col==5){ pointUP+=950;}

        else if(type==132&&col==3){ pointUP+=95;}
        else if(type==132&&col==4){ pointUP+=780;}
        else if(type==132&&col==5){ pointUP+=1300;}

        else if(type==133&&col==3){ pointUP+=100;}
        else if(type==133&&col==4){ pointUP+=970;}
        else if(type==133&&col==5){ pointUP+=2000;}

        else if(type==134&&col==3){ pointUP+=130;}
        else if(type==134&&col==4){ pointUP+=1200;}
        else if(type==134&&col==5){ pointUP+=3200;}

        else if(type==135&&col==3){ pointUP+=160;}
        else if(type==135&&col==4){ pointUP+=1500;}
        else if(type==135&&col==5){ pointUP+=4100;}

        else if(type==136&&col==3){ pointUP+=180;}
        else if(type==136&&col==4){ pointUP+=1800;}
        else if(type==136&&col==5){ pointUP+=4800;}

        else if(type==137&&col==3){ pointUP+=200;}
        else if(type==137&&col==4){ pointUP+=2100;}
        else if(type==137&&col==5){ pointUP+=5400;}

        else if(type==138&&col==4){ pointUP+=2700;}
        else if(type==138&&col==5){ pointUP+=5800;}

        else if(type==139&&col==4){ pointUP+=3000;}
        else if(type==139&&col==5){ pointUP+=6100;}

        else if(type==140&&col==4){ pointUP+=3600;}
        else if(type==140&&col==5){ pointUP+=6900;}

        else if(type==141&&col==4){ pointUP+=4000;}
        else if(type==141&&col==5){ pointUP+=7500;}

        else if(type==142&&col==4){ pointUP+=4500;}
        else if(type==142&&col==5){ pointUP+=8000;}


        else if(type==143&&col==2){ pointUP+=15;}
        else if(type==143&&col==3){ pointUP+=30;}
        else if(type==143&&col==4){ pointUP+=100;}
        else if(type==143&&col==5){ pointUP+=200;}

        else if(type==144&&col==2){ pointUP+=17;}
        else if(type==144&&col==3){ pointUP+=45;}
        else if(type==144&&col==4){ pointUP+=250;}
        else if(type==144&&col==5){ pointUP+=450;}

        else if(type==145&&col==2){ pointUP+=20;}
        else if(type==145&&col==3){ pointUP+=75;}
        else if(type==145&&col==4){ pointUP+=350;}
        else if(type==145&&col==5){ pointUP+=600;}

        else if(type==146&&col==2){ pointUP+=25;}
        else if(type==146&&col==3){ pointUP+=110;}
        else if(type==146&&col==4){ pointUP+=480;}
        else if(type==146&&col==5){ pointUP+=1100;}

        else if(type==147&&col==3){ pointUP+=210;}
        else if(type==147&&col==4){ pointUP+=590;}
        else if(type==147&&col==5){ pointUP+=1600;}

        else if(type==148&&col==3){ pointUP+=320;}
        else if(type==148&&col==4){ pointUP+=850;}
        else if(type==148&&col==5){ pointUP+=2300;}

        else if(type==149&&col==3){ pointUP+=390;}
        else if(type==149&&col==4){ pointUP+=1200;}
        else if(type==149&&col==5){ pointUP+=2700;}

        else if(type==150&&col==3){ pointUP+=420;}
        else if(type==150&&col==4){ pointUP+=1900;}
        else if(type==150&&col==5){ pointUP+=3500;}

        else if(type==151&&col==3){ pointUP+=550;}
        else if(type==151&&col==4){ pointUP+=2200;}
        else if(type==151&&col==5){ pointUP+=4200;}

        else if(type==152&&col==3){ pointUP+=680;}
        else if(type==152&&col==4){ pointUP+=2600;}
        else if(type==152&&col==5){ pointUP+=5500;}

        else if(type==153&&col==3){ pointUP+=710;}
        else if(type==153&&col==4){ pointUP+=3300;}
        else if(type==153&&col==5){ pointUP+=6700;}

        else if(type==154&&col==4){ pointUP+=4500;}
        else if(type==154&&col==5){ pointUP+=7800;}

        else if(type==155&&col==4){ pointUP+=5100;}
        else if(type==155&&col==5){ pointUP+=8100;}

        else if(type==156&&col==4){ pointUP+=6300;}
        else if(type==156&&col==5){ pointUP+=8500;}

        else if(type==157&&col==4){ pointUP+=7000;}
        else if(type==157&&col==5){ pointUP+=9000;}

        else if(type==158&&col==4){ pointUP+=7500;}
        else if(type==158&&col==5){ pointUP+=10000;}
        // Returns the single matched entry, or 0.0 when the type has no group, the col is below
        // that group's first listed col, or the col is outside 2..5. Each call is independent of
        // earlier ones, so a caller summing these values over several results gets the same total
        // in any order. Type 0 with col 5 returns 25.0, type 158 with col 5 returns 10000.0, and
        // type 158 with col 3 returns 0.0 because that group lists only cols 4 and 5.
        return pointUP;
    }


}
