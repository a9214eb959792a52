package com.eltaria.karo.trade.pojo;

/**
 * Gson model for the "user" object of a Result; nothing reads its fields.
 */
public class User {

}
