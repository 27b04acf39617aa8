/*
 * Holds one EmployeeAttributeEnum setting per employee attribute: cost center, department, email,
 * employee number and name. It gives value equality, a hash and a text form over all five fields.
 */
package app.model4;

import app.request.EmployeeAttributeEnum;

public final class FieldRequirements {
    public final EmployeeAttributeEnum costCenter;
    public final EmployeeAttributeEnum department;
    public final EmployeeAttributeEnum email;
    public final EmployeeAttributeEnum employeeNumber;
    public final EmployeeAttributeEnum name;

    public FieldRequirements(EmployeeAttributeEnum costCenter, EmployeeAttributeEnum department, EmployeeAttributeEnum email, EmployeeAttributeEnum employeeNumber, EmployeeAttributeEnum name) {
        this.costCenter = costCenter;
        this.department = department;
        this.email = email;
        this.employeeNumber = employeeNumber;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldRequirements)) {
            return false;
        }
        FieldRequirements fieldRequirements = (FieldRequirements) obj;
        // Reference comparison is enough for enum values, since each constant exists only once. A
        // field that is null on both sides still compares equal.
        if (this.costCenter != fieldRequirements.costCenter || this.department != fieldRequirements.department || this.email != fieldRequirements.email || this.employeeNumber != fieldRequirements.employeeNumber || this.name != fieldRequirements.name) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Nested form of the usual 31 polynomial, with costCenter outermost and name added last.
        // Because enum hashCode comes from object identity, the number is only meaningful within
        // one run, and a null field throws NullPointerException.
        return this.name.hashCode() + ((this.employeeNumber.hashCode() + ((this.email.hashCode() + ((this.department.hashCode() + (this.costCenter.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "FieldRequirement(costCenter=" + this.costCenter + ", department=" + this.department + ", email=" + this.email + ", employeeNumber=" + this.employeeNumber + ", name=" + this.name + ")";
    }
}
