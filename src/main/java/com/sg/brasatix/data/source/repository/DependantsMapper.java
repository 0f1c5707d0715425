/*
 * Turns a DependantsResponse into a flat list: the first element is built from the response's
 * user, and the rest from each dependant in order. The kind field picks the element type, and the
 * two switch branches are otherwise the same. Every step checks for null, so a null response, or
 * one without dependants, still gives a list that holds only the user entry. For a null response
 * that entry is built from null.
 */
package com.sg.brasatix.data.source.repository;

import app.brasatix.mapping.FunctionAdapter;

import app.api2.Transformer;

import com.sg.brasatix.data.model.BenefitsMember;
import com.sg.brasatix.data.model.Dependant;
import com.sg.brasatix.data.model.Dependants;
import com.sg.brasatix.data.model.DependantsResponse;
import com.sg.brasatix.data.model.RegisterUser;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DependantsMapper implements Transformer {
    // 0 builds BenefitsMember entries, any other value RegisterUser entries
    public final int kind;

    public DependantsMapper(int kind) {
        this.kind = kind;
    }

    // Returns the main user first, followed by the converted dependants
    @Override
    public final Object apply(Object o) {
        // kind is fixed at construction, so every call on one instance takes the same branch.
        switch (kind) {
            case 0: {
                DependantsResponse xd = (DependantsResponse) o;
                // Stays null unless the response, its dependants wrapper and its data list are all
                // present.
                List dependants = null;
                // The user is built before the dependant checks, so it exists even when xd is
                // null, and in that case its constructor receives null.
                BenefitsMember user = new BenefitsMember(xd != null ? xd.getUser() : null);
                if (xd != null) {
                    Dependants dependantsData = xd.getDependants();
                    if (dependantsData != null) {
                        List<Dependant> data = dependantsData.getData();
                        if (data != null) {
                            Stream dependantStream = data.stream();
                            if (dependantStream != null) {
                                // Each dependant maps to exactly one BenefitsMember, and the
                                // stream keeps the source order. The adapter is given 0 along with
                                // the lambda.
                                Stream mapped = dependantStream.map(new FunctionAdapter(0,
                                        d -> new BenefitsMember((Dependant) d)));
                                if (mapped != null) {
                                    // An empty data list collects to an empty list, not null, so
                                    // the addAll below adds nothing.
                                    dependants = (List) mapped.collect(Collectors.toList());
                                }
                            }
                        }
                    }
                }

                // The user goes in first, so index 0 always holds the main user and the dependants
                // start at index 1; for example, two dependants give a list of size 3.
                ArrayList benefitsUsers = new ArrayList();
                benefitsUsers.add(user);
                if (dependants != null) {
                    benefitsUsers.addAll((Collection) dependants);
                }

                return benefitsUsers;
            }
            // Any kind other than 0, such as 1 or -5, lands here and builds RegisterUser entries
            // by the same steps.
            default: {
                DependantsResponse xd = (DependantsResponse) o;
                List dependants1 = null;
                RegisterUser user1 = new RegisterUser(xd != null ? xd.getUser() : null);
                if (xd != null) {
                    Dependants dependantsData1 = xd.getDependants();
                    if (dependantsData1 != null) {
                        List<Dependant> struct = dependantsData1.getData();
                        if (struct != null) {
                            Stream dependantStream = struct.stream();
                            if (dependantStream != null) {
                                // Here the adapter is given 1, where the first branch gives it 0.
                                Stream mapped = dependantStream.map(new FunctionAdapter(1,
                                        d -> new RegisterUser((Dependant) d)));
                                if (mapped != null) {
                                    dependants1 = (List) mapped.collect(Collectors.toList());
                                }
                            }
                        }
                    }
                }

                // Holds RegisterUser entries, with the user first and then the dependants in
                // order.
                ArrayList benefitsUsers1 = new ArrayList();
                benefitsUsers1.add(user1);
                if (dependants1 != null) {
                    benefitsUsers1.addAll((Collection) dependants1);
                }

                return benefitsUsers1;
            }
        }
    }

}
