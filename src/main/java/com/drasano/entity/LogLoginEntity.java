package com.drasano.entity;

import lombok.Setter;

/** The signed-in user, logged when it changes. */
@Setter
public class LogLoginEntity {
    public String userName;
    public String userId;
    public String token;
}
